package unnamed;

/**
 * A button that changes a screen state: kinds 4 and 5 open the volume-up or volume-down item
 * choice (the state holds which one is open), kind 1 turns a shown layer on or off.
 */
public final class StateAction implements Computable {
    public final MutableState state;
    public final int kind;

    public StateAction(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 1) {
            state.setValue(!Boolean.TRUE.equals(state.getValue()));
        } else {
            state.setValue(kind);
        }
        return Unit.INSTANCE;
    }
}
