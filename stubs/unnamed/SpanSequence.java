// Stand-in for androidx.compose.runtime.snapshots.MutableSnapshot: its id, invalid set, read and write observers, nesting count and modified objects.
package unnamed;

public class SpanSequence {
    public long id;
    public IdSet idSet;
    public Function1 startHook, endHook;
    public boolean disposed;
    int count;
    SpanScope scope;
    final ModifiedSet modified = new ModifiedSet();

    public SpanSequence(long id, IdSet idSet, Function1 startHook, Function1 endHook) {
        this.id = id;
        this.idSet = idSet;
        this.startHook = startHook;
        this.endHook = endHook;
    }

    public void attachScope(SpanScope scope) { this.scope = scope; }

    /**
     * Unlike Compose, this stub makes no disposed check and takes no fresh global id: the child
     * gets this id plus one and keeps the invalid set unchanged.
     */
    public SpanSequence branch(Function1 start, Function1 end) {
        count++;
        return new SpanSequence(id + 1, idSet, SpanGlobals.mergeStartHooks(start, startHook, true), SpanGlobals.mergeEndHooks(end, endHook));
    }

    public ReadOnlySpan branchReadOnly(Function1 start) {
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

    public Function1 getStartHook() { return startHook; }

    public Function1 getRootStartHook() { return startHook; }

    public Function1 getEndHook() { return endHook; }

    public ModifiedSet getModified() { return modified; }

    public SpanScope getScope() { return scope; }
}
