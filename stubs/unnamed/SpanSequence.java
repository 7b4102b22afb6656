// Stand-in for androidx.compose.runtime.snapshots.MutableSnapshot: its id, invalid set, read and write observers, nesting count and modified objects.
package unnamed;

public class SpanSequence {
    public long id;
    public IdSet idSet;
    public g20 startHook, endHook;
    public boolean disposed;
    int count;
    SpanScope scope;
    final ModifiedSet modified = new ModifiedSet();

    public SpanSequence(long id, IdSet idSet, g20 startHook, g20 endHook) {
        this.id = id;
        this.idSet = idSet;
        this.startHook = startHook;
        this.endHook = endHook;
    }

    public void attachScope(SpanScope scope) { this.scope = scope; }

    public SpanSequence branch(g20 start, g20 end) {
        count++;
        return new SpanSequence(id + 1, idSet, SpanGlobals.mergeStartHooks(start, startHook, true), SpanGlobals.mergeEndHooks(end, endHook));
    }

    public ReadOnlySpan branchReadOnly(g20 start) {
        count++;
        return new ReadOnlySpan(SpanGlobals.mergeStartHooks(start, startHook, true));
    }

    public void dispose() { disposed = true; }

    public void release() { count--; }

    public boolean isActive() { return !disposed; }

    public void enter() {}

    public void leave() {}

    public void record(SpanEntry entry) { modified.add(entry); }

    public IdSet getIdSet() { return idSet; }

    public void setIdSet(IdSet idSet) { this.idSet = idSet; }

    public long getId() { return id; }

    public void setId(long id) { this.id = id; }

    public int getCount() { return count; }

    public void setCount(int count) { this.count = count; }

    public g20 getStartHook() { return startHook; }

    public g20 getRootStartHook() { return startHook; }

    public g20 getEndHook() { return endHook; }

    public ModifiedSet getModified() { return modified; }

    public SpanScope getScope() { return scope; }
}
