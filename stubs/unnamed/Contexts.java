// Stand-in for androidx.compose.runtime.snapshots.SnapshotKt: the global snapshot, its lock, merged read observers and transparent snapshots.
package unnamed;

public class Contexts {
    public static final SyncLock lock = new SyncLock();
    public static final ContextBase EMPTY = new ContextBase(0L, State.EMPTY);

    public static ContextObserver combine(ContextObserver observer, ContextObserver parent, boolean merge) {
        ContextObserver outer = merge ? parent : null;
        if (observer == null || outer == null || observer == outer) return observer != null ? observer : outer;
        return state -> {
            observer.invoke(state);
            outer.invoke(state);
            return Unit.INSTANCE;
        };
    }

    public static ContextBase withCancel(ContextBase parent, ContextObserver observer, boolean ownsParent) {
        return new ChildContext(parent, observer, false, ownsParent);
    }
}
