package unnamed;

import android.content.SharedPreferences;

/**
 * Rows, sliders and buttons of the settings screens. Each call emits its views at the composer's
 * current position.
 */
public abstract class SettingsUi {
    public static final long TEXT_COLOR = Palette.primaryText;
    public static final long MUTED_COLOR = Palette.gray;
    public static final long hintColor = MUTED_COLOR;

    static void label(String text, Step modifier, long color, int size, ComposeState composer) {
        Texts.text(text, modifier, color, LayoutUnits.sp(size), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
    }

    /**
     * Title and subtitle on the left, a switch on the right.
     */
    public static final void switchRow(String title, String subtitle, boolean checked, Function1 onChange, ComposeState composer, int changed) {
        composer.open(RowPolicies.row(Arrangements.arrangeStart, ValueHolder.alignCenterVertically, composer, 0), Fills.fill);
        composer.open(ColumnPolicies.column(Arrangements.arrangeTop, ValueHolder.alignStart, composer, 0), RowItemScope.weighted());
        label(title, null, TEXT_COLOR, 15, composer);
        label(subtitle, null, MUTED_COLOR, 12, composer);
        composer.endNode(true);
        Switches.toggle(checked, onChange, null, true, null, composer, 0);
        composer.endNode(true);
    }

    public static final void optionRow(String text, RowIcon icon, Computable onClick, ComposeState composer, int changed) {
        ActionButton.outlined(text, Fills.fill, onClick, composer, changed);
    }

    public static final void actionButton(String text, Step modifier, Computable onClick, ComposeState composer, int changed) {
        ActionButton.filled(text, modifier, ActionButton.PRIMARY, onClick, composer, changed);
    }

    public static final void ActionButton(String text, Step modifier, Computable onClick, ComposeState composer, int changed) {
        actionButton(text, modifier, onClick, composer, changed);
    }

    public static final void StatusButton(String text, Step modifier, long color, Computable onClick, ComposeState composer, int changed) {
        ActionButton.filled(text, modifier, color, onClick, composer, changed);
    }

    /**
     * A selected tile is filled, the others are outlined. The tile shows the subtitle.
     */
    public static final void equipmentTile(String id, int code, String subtitle, boolean selected, Computable onClick, ComposeState composer, int changed) {
        chip(subtitle, selected, Fills.fill, onClick, composer);
    }

    static void chip(String text, boolean selected, Step modifier, Computable onClick, ComposeState composer) {
        if (selected) {
            composer.startReplaceGroup(1);
            ActionButton.filled(text, modifier, ActionButton.PRIMARY, onClick, composer, 0);
        } else {
            composer.startReplaceGroup(2);
            ActionButton.outlined(text, modifier, onClick, composer, 0);
        }
        composer.end(false);
    }

    /**
     * Title and value text, an optional subtitle (defaults bit 1), then the slider. onFinished
     * (defaults bit 6) runs when the finger lifts.
     */
    public static final void SliderRow(String title, String subtitle, String valueText, float value, FloatRange range, Function1 onChange,
            Computable onFinished, ComposeState composer, int changed, int defaults) {
        composer.open(ColumnPolicies.column(new SpacedArrangement(4.0f, null), ValueHolder.alignStart, composer, 0), Fills.fill);
        composer.open(RowPolicies.row(Arrangements.arrangeStart, ValueHolder.alignCenterVertically, composer, 0), Fills.fill);
        label(title, RowItemScope.weighted(), TEXT_COLOR, 15, composer);
        label(valueText, null, ActionButton.PRIMARY, 14, composer);
        composer.endNode(true);
        if ((defaults & 2) == 0 && subtitle != null) {
            composer.startReplaceGroup(1);
            label(subtitle, null, MUTED_COLOR, 12, composer);
        } else {
            composer.startReplaceGroup(2);
        }
        composer.end(false);
        Switches.slider(value, onChange, range, (defaults & 64) != 0 ? null : onFinished, Fills.fill, composer);
        composer.endNode(true);
    }

    /**
     * One chip per floating layout mode (1 to 4); a click reports the mode, then mode 1 runs onSaved.
     */
    public static final void ModeSelector(int mode, Function1 onModeChange, Computable onSaved, int option, ComposeState composer, int changed) {
        chipRow(new String[]{"方式1", "方式2", "方式3", "方式4"}, mode - 1, index -> {
            onModeChange.invoke((Integer) index + 1);
            return (Integer) index == 0 ? onSaved.invoke() : Unit.INSTANCE;
        }, composer);
    }

    /**
     * The option of mode 1, with a button that runs onSaved.
     */
    public static final void ModeOptions(int option, Computable onSaved, ComposeState composer, int changed) {
        label("方式1：" + option, null, MUTED_COLOR, 12, composer);
        ActionButton.outlined("选择装备", Fills.fill, onSaved, composer, 0);
    }

    /**
     * The screen description, then one chip per coordinate profile mode. Mode 4 is shown as mode 1,
     * as the services read it.
     */
    public static final void CoordinateHint(int mode, int changed, ComposeState composer, Function1 onModeChange, String info) {
        label(info, null, MUTED_COLOR, 12, composer);
        chipRow(new String[]{"自动", "超宽屏20:9", "窄超宽屏", "平板16:10"}, mode == 4 ? 1 : mode, onModeChange, composer);
    }

    /**
     * One layout style chip, named by FlagStyles.labels; the chosen one is filled.
     */
    public static final void styleOption(int index, boolean selected, Step modifier, Computable onClick, ComposeState composer, int changed) {
        chip((String) FlagStyles.labels.get(index), selected, modifier, onClick, composer);
    }

    /**
     * The coordinate profile card: calibrate the shop points on this screen, or reset them.
     */
    public static final void ProfileCard(Computable onCalibrate, Computable onReset, ComposeState composer, int changed) {
        new CalibrationPanel(onCalibrate, onReset, 1).invoke(composer, changed);
    }

    /**
     * The bar above a settings page: a back button and the page title.
     */
    public static final void navBar(NavItem route, Computable onNavigate, Computable onBack, ComposeState composer, int changed) {
        composer.open(RowPolicies.row(new SpacedArrangement(8.0f, null), ValueHolder.alignCenterVertically, composer, 0), Fills.fill);
        ActionButton.outlined("返回", null, onBack, composer, 0);
        label(route.title, RowItemScope.weighted(), TEXT_COLOR, 17, composer);
        composer.endNode(true);
    }

    /**
     * A row of chips for a small number setting (1 to 3); a click reports the chosen number.
     */
    public static final void intOptionRow(int value, Function1 onChange, ComposeState composer, int changed) {
        chipRow(new String[]{"1", "2", "3"}, value - 1, index -> onChange.invoke((Integer) index + 1), composer);
    }

    /**
     * One chip per label in a row; the chosen one is filled and a click reports the label's index.
     */
    static void chipRow(String[] labels, int chosen, Function1 onPick, ComposeState composer) {
        composer.open(RowPolicies.row(new SpacedArrangement(6.0f, null), ValueHolder.alignCenterVertically, composer, 0), Fills.fill);
        for (int i = 0; i < labels.length; i++) {
            int choice = i;
            chip(labels[i], chosen == i, RowItemScope.weighted(), HomeScreen.action(() -> onPick.invoke(choice)), composer);
        }
        composer.endNode(true);
    }

    /**
     * Stores the vision-circle switch, its in-game tuner switch and the circle choice, then lets a
     * running accessibility service re-read them.
     */
    public static void saveAssistVisionSettings(MutableState enabled, SharedPreferences prefs, MutableState adjustEnabled, IntValueState choice) {
        prefs.edit().putBoolean("assist_vision_enabled", (Boolean) enabled.getValue())
                .putBoolean("assist_vision_adjust_enabled", (Boolean) adjustEnabled.getValue())
                .putInt("assist_vision_style", ((IntState) choice).getIntValue()).apply();
        SetOps.notifyChanged();
    }
}
