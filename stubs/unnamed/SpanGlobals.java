// Stand-in for androidx.compose.runtime.snapshots.SnapshotKt: the global snapshot and lock, and merging observers.
package unnamed;

public class SpanGlobals {
    public static final SyncToken sync = new SyncToken();
    public static final SpanSequence root = new SpanSequence(1L, IdSet.empty, null, null);

    public static Function1 mergeStartHooks(Function1 hook, Function1 parent, boolean merge) {
        if (!merge || parent == null) return hook;
        if (hook == null || hook == parent) return parent;
        return value -> {
            hook.invoke(value);
            return parent.invoke(value);
        };
    }

    public static Function1 mergeEndHooks(Function1 hook, Function1 parent) {
        if (hook == null || parent == null || hook == parent) return hook != null ? hook : parent;
        return value -> {
            hook.invoke(value);
            return parent.invoke(value);
        };
    }

    public static ReadOnlySpan wrapReadOnly(ReadOnlySpan span, Function1 start, boolean merge) {
        return new ReadOnlySpan(mergeStartHooks(start, span.startHook, merge));
    }
}
