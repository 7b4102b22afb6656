package unnamed;

/** A switch or toggle callback that stores the new value in its state. */
public final class StateCallback implements Function1 {
    public final MutableState state;
    public final int kind;

    public StateCallback(Object state, int kind) {
        this.state = (MutableState) state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
