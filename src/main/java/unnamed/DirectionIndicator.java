/*
 * Shows a text label whose colour shows whether its `direction` is the one currently selected. The
 * selected value comes from `upValue` when `directionState` holds "up", and from `downValue`
 * otherwise; a match gives the primary colour, anything else the neutral one. The state holders
 * are read on each recomposition, so changes to them update the highlight.
 */
package unnamed;

public final class DirectionIndicator implements TernaryFunction {
    public final String label;
    public final String direction;
    public final StateHolder directionState;
    public final StateHolder upValue;
    public final StateHolder downValue;

    public DirectionIndicator(String label, String direction, StateHolder directionState, StateHolder upValue, StateHolder downValue) {
        this.label = label;
        this.direction = direction;
        this.directionState = directionState;
        this.upValue = upValue;
        this.downValue = downValue;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changedFlags) {
        RowItemScope itemScope = (RowItemScope)scope;
        ComposeState state = (ComposeState)composer;
        int flags = (Integer)changedFlags;
        // Bits 0 and 4 decide recomposition. When they equal exactly 16 (bit 4 set, bit 0 clear),
        // the second argument is false; for example, flags 17 gives `changed(1, true)`.
        if (state.changed(flags & 1, (flags & 0x11) != 16)) {
            String current;
            // Any value other than "up", including null, selects `downValue`.
            if (Chars.areEqual((String)this.directionState.getValue(), "up")) {
                current = (String)this.upValue.getValue();
            } else {
                current = (String)this.downValue.getValue();
            }

            long color;
            if (Chars.areEqual(this.direction, current)) {
                color = ActionButton.PRIMARY;
            } else {
                color = ColorPalette.NEUTRAL;
            }

            TextComposable.show(this.label, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, state, 0, 0, 262138);
        } else {
            state.skipToGroupEnd();
        }

        return UnitResult.INSTANCE;
    }
}
