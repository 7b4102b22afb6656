/*
 * Two composable functions built on ComposeState restart groups. spinnerIcon attaches icon
 * semantics to the modifier, remembering the semantics lambda across recompositions, and hosts the
 * icon with SpinnerIconContent. spinnerBox draws SpinnerDrawing behind a spacer sized iconSize by
 * 25. Each function ends its restart group and, when a scope comes back, stores a restart object
 * holding its arguments so the call can be replayed.
 */
package unnamed;

public abstract class SpinnerIcons {
    /**
     * Works out to about 20.71, so the spinner box is narrower than its height of 25.
     */
    public static final float iconSize = 25.0f * 2.0f / 2.4142137f;

    public static final void spinnerIcon(IconImage icon, Step modifier, long size, ComposeState composer, int changed) {
        composer.startRestartGroup(1776202187);
        int flags = (composer.changed(icon) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16) | 0x80;
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            composer.startDefaults();
            int resolved;
            // The size argument is kept only when the caller's changed bit 1 is set and defaults
            // are still valid. Otherwise size is overwritten with a fixed value.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolved = flags & ~0x380;
            } else {
                resolved = flags & ~0x380;
                size = 9205357640488583168L;
            }
            composer.endDefaults();
            int iconFlags = resolved & 0xe;
            int iconChanged = iconFlags != 4 ? 0 : 1;
            Object remembered = composer.rememberedValue();
            // The semantics lambda is rebuilt when the icon was flagged as changed or nothing has
            // been remembered yet; otherwise the stored lambda is reused.
            if (iconChanged != 0 || remembered == CompositionSentinel.EMPTY) {
                remembered = new IconSemantics(3, icon);
                composer.updateRememberedValue(remembered);
            }
            Step semantics = SemanticsModifierKt.semantics(modifier, false, (Function1) remembered);
            IconHost.host(icon, IconHost.argument, ComposableLambdas.remember(-1653527038, new SpinnerIconContent(size, semantics), composer), composer, iconFlags | 0x1b0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.restartBlock = new SpinnerIconRestart(icon, modifier, size, changed);
        }
    }

    public static final void spinnerBox(Step modifier, ComposeState composer, int changed, int defaults) {
        composer.startRestartGroup(694251107);
        int defaultModifier = defaults & 1;
        int flags;
        // Bit 1 of defaults means the caller passed no modifier, so EmptyStep.INSTANCE is used.
        if (defaultModifier != 0) {
            flags = changed | 6;
        } else {
            flags = (composer.changed(modifier) ? 4 : 2) | changed;
        }
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            if (defaultModifier != 0) {
                modifier = EmptyStep.INSTANCE;
            }
            LayoutUnits.spacer(composer, FocusAndDrawBehind.drawBehind(SizeKt.size(modifier, iconSize, 25.0f), new SpinnerDrawing(3)));
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.restartBlock = new SpinnerBoxRestart(modifier, changed, defaults);
        }
    }
}
