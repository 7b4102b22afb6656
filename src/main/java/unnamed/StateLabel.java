/*
 * Composes the calibrate button's label. It reads the chosen hero from the state, looks up that
 * hero's display name and draws the text in the settings text colour at size 14.
 */
package unnamed;

/** The calibrate button's label, naming the chosen hero. */
public final class StateLabel implements Function2 {
    public final MutableState heroState;

    public StateLabel(int kind, MutableState heroState) {
        this.heroState = heroState;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        SettingsUi.label("校准" + ComboDatabase.heroNames.get(this.heroState.getValue()) + "战斗坐标", null, SettingsUi.TEXT_COLOR, 14, (ComposeState) composer);
        return Unit.INSTANCE;
    }
}
