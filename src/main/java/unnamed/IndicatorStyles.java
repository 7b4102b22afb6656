/*
 * Holds two prebuilt text styles and a composable Indicator. Indicator renders the shared
 * indicator body with the active style when its flag is true and with the inactive style
 * otherwise.
 */
package unnamed;

public abstract class IndicatorStyles {
    public static final StyleSet activeStyle = TextStyleFactory.create(ColorPalette.primary, 0L, 0L, 0L, 0L, ColorPalette.accent, 0L, -32770);
    public static final StyleSet inactiveStyle = TextStyleFactory.derive(ColorPalette.muted, -2);

    public static final void Indicator(boolean z, ComposeState composer, int i) {
        ContentDefaults defaults = ContentHolder.defaults;
        composer.startRestartGroup(1769939039);
        // The body runs unless the composer reports that this group may be skipped.
        if (composer.shouldExecute(i & 1, (i & 19) != 18)) {
            composer.startDefaults();
            if ((i & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            StyledText.render(z ? activeStyle : inactiveStyle, null, IndicatorContent.body, defaults, composer, 3456, 2);
        } else {
            composer.skipToGroupEnd();
        }
        // When ending the restart group returns a scope, that scope gets an IndicatorRestart block
        // carrying the same change bits and flag, so the indicator can be redrawn later.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new IndicatorRestart(i, z);
        }
    }
}
