// Stand-in for androidx.compose.runtime.snapshots.SnapshotKt: the global snapshot and lock, and merging observers.
package unnamed;

public class SpanGlobals {
    public static final SyncToken sync = new SyncToken();
    public static final SpanSequence root = new SpanSequence(1L, IdSet.empty, null, null);

    public static g20 mergeStartHooks(g20 hook, g20 parent, boolean merge) {
        if (!merge || parent == null) return hook;
        if (hook == null || hook == parent) return parent;
        return value -> {
            hook.g(value);
            return parent.g(value);
        };
    }

    public static g20 mergeEndHooks(g20 hook, g20 parent) {
        if (hook == null || parent == null || hook == parent) return hook != null ? hook : parent;
        return value -> {
            hook.g(value);
            return parent.g(value);
        };
    }

    public static ReadOnlySpan wrapReadOnly(ReadOnlySpan span, g20 start, boolean merge) {
        return new ReadOnlySpan(mergeStartHooks(start, span.startHook, merge));
    }
}
