/*
 * Draws a settings panel inside a composition callback. The constructor captures the current
 * values and change callbacks. invoke casts its two arguments to the composer state and the change
 * flags, then draws the speed, transparency and size slider rows in that order. The mode selector
 * comes next, and the mode options follow only when mode is 1. When the composer allows skipping,
 * the whole body is skipped to its group end instead.
 */
package unnamed;

import java.util.Arrays;

public final class FloatingSettingsContent implements Function2 {
    public final float clickSpeed;
    public final Function1 onClickSpeedChange;
    public final float alpha;
    public final Function1 onAlphaChange;
    public final Computable onOverlayChanged;
    public final float floatSize;
    public final Function1 onFloatSizeChange;
    public final int mode;
    public final Function1 onModeChange;
    public final Computable onModeSaved;
    public final int modeOption;

    public FloatingSettingsContent(float clickSpeed, Function1 onClickSpeedChange, float alpha, Function1 onAlphaChange,
            Computable onOverlayChanged, float floatSize, Function1 onFloatSizeChange, int mode, Function1 onModeChange,
            Computable onModeSaved, int modeOption) {
        this.clickSpeed = clickSpeed;
        this.onClickSpeedChange = onClickSpeedChange;
        this.alpha = alpha;
        this.onAlphaChange = onAlphaChange;
        this.onOverlayChanged = onOverlayChanged;
        this.floatSize = floatSize;
        this.onFloatSizeChange = onFloatSizeChange;
        this.mode = mode;
        this.onModeChange = onModeChange;
        this.onModeSaved = onModeSaved;
        this.modeOption = modeOption;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposeState composeState = (ComposeState) composer;
        int flags = (Integer) changed;
        // Bit 0 of the flags is passed through. The group counts as changed unless the low two
        // bits equal exactly 2.
        if (composeState.shouldExecute(flags & 1, (flags & 3) != 2)) {
            Object[] speedArgs = new Object[1];
            float clickSpeed = this.clickSpeed;
            // The speed value is printed with two decimals, so 4.5 reads "4.50" before the fixed
            // suffix. The slider is bounded to 0.5..10.
            speedArgs[0] = clickSpeed;
            SettingsUi.SliderRow("\u70b9\u51fb\u901f\u5ea6",
                    "\u63a8\u8350\u901f\u5ea6\u5728 3 \u5230 6 \u500d\uff0c\u90e8\u5206\u6027\u80fd\u7279\u522b\u597d\u7684\u624b\u673a\u53ef\u4ee5\u9009\u62e9\u66f4\u5feb\u3002\n\u8bad\u7ec3\u8425\u80fd\u5feb\u662f\u56e0\u4e3a\u4e0d\u5361\uff0c\u5b9e\u6218\u4f1a\u5361\u987f\uff0c\u624b\u673a\u53cd\u5e94\u6ca1\u90a3\u4e48\u5feb\u3002",
                    String.format("%.2f", Arrays.copyOf(speedArgs, 1)).concat(" \u500d"), clickSpeed,
                    new FloatRange(0.5f, 10.0f), this.onClickSpeedChange, null, composeState, 54, 64);
            Object[] alphaArgs = new Object[1];
            float alpha = this.alpha;
            // Alpha is kept as a fraction but shown as a percentage with no decimals: 0.85 becomes
            // 85.0 and prints as "85%". The slider spans 0.2..1.
            alphaArgs[0] = 100.0F * alpha;
            String alphaLabel = String.format("%.0f", Arrays.copyOf(alphaArgs, 1)).concat("%");
            FloatRange alphaRange = new FloatRange(0.2f, 1.0f);
            Function1 onAlphaChange = this.onAlphaChange;
            Computable onOverlayChanged = this.onOverlayChanged;
            // The transparency and size rows both pass onOverlayChanged as the extra callback,
            // where the speed row passes null.
            SettingsUi.SliderRow("\u60ac\u6d6e\u7a97\u900f\u660e\u5ea6", null, alphaLabel, alpha, alphaRange, onAlphaChange,
                    onOverlayChanged, composeState, 6, 2);
            Object[] sizeArgs = new Object[1];
            float floatSize = this.floatSize;
            sizeArgs[0] = floatSize;
            // The size is printed as a whole number of dp, so 48.4 reads "48 dp". Its slider spans
            // 32..76.
            SettingsUi.SliderRow("\u60ac\u6d6e\u7a97\u5927\u5c0f", null,
                    String.format("%.0f", Arrays.copyOf(sizeArgs, 1)).concat(" dp"), floatSize,
                    new FloatRange(32.0f, 76.0f), this.onFloatSizeChange, onOverlayChanged, composeState, 6, 2);
            int mode = this.mode;
            Function1 onModeChange = this.onModeChange;
            Computable onModeSaved = this.onModeSaved;
            int modeOption = this.modeOption;
            SettingsUi.ModeSelector(mode, onModeChange, onModeSaved, modeOption, composeState, 0);
            // Each branch opens a replace group with its own key, and the single end call below
            // closes whichever one was opened. This keeps the start and end calls balanced in both
            // modes.
            if (mode == 1) {
                composeState.startReplaceGroup(2075871053);
                SettingsUi.ModeOptions(modeOption, onModeSaved, composeState, 0);
            } else {
                composeState.startReplaceGroup(2035481153);
            }
            composeState.end(false);
        } else {
            composeState.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
