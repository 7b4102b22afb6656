package unnamed;

/**
 * Runs the callback that a state holds at the time it runs, so a lifecycle effect always calls the
 * latest one its screen passed in.
 */
public final class StateLambda implements Runnable {
    public final MutableValue state;
    public final int kind;

    public StateLambda(MutableValue state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ((Computable) state.getValue()).invoke();
    }
}
