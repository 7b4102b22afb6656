// Stand-in for androidx.compose.runtime.snapshots.Snapshot: its id, invalid set and read observer; as Contexts.EMPTY the global snapshot, whose hooks have nothing to do.
package unnamed;

public class ContextBase {
    final long id;
    final State invalid;
    public ContextObserver context;
    public boolean cancelled;

    public ContextBase(long id, State invalid) {
        this.id = id;
        this.invalid = invalid;
    }

    public void cancel() {
        cancelled = true;
    }

    public State state() {
        return invalid;
    }

    public ContextObserver context() {
        return context;
    }

    public boolean isCompleted() {
        return false;
    }

    public long size() {
        return id;
    }

    public ContextObserver parentOrNull() {
        return null;
    }

    public void begin() {
    }

    public void end() {
    }

    public void flush() {
    }

    public void dispatch(Signal signal) {
    }

    public ContextBase withContext(ContextObserver observer) {
        return Contexts.withCancel(this, observer, false);
    }
}
