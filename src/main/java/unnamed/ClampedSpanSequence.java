/*
 * Wraps an upstream SpanSequence, or SpanGlobals.root when none is given, and forwards id, id set,
 * count, activity, scope, modified set, record and release calls to it. It keeps its own start and
 * end hooks, each merged with the hooks of the layers below. branch and branchReadOnly merge the
 * caller's hooks into this layer's hooks. An anchored wrapper hands the merged hooks straight to
 * its upstream, while an unanchored one wraps a fresh upstream branch in a new wrapper that owns
 * it. attachScope, enter, leave, setIdSet and setId never return normally.
 */
package unnamed;

public final class ClampedSpanSequence extends SpanSequence {
    /**
     * Merged end hook. getEndHook returns it, and branch merges any further end hook into it.
     */
    public Function1 endBound;
    public final boolean anchored;
    public final boolean closeUpstream;
    /**
     * getStartHook and getRootStartHook both return this merged hook, so a wrapper built over this
     * one merges its own hook with this value.
     */
    public Function1 startBound;
    public final SpanSequence upstream;
    public final long startTime;

    /**
     * When the upstream is null or its hook is null, the root's hook is used instead. Only the
     * start merge receives the anchored flag.
     */
    public ClampedSpanSequence(SpanSequence upstream, Function1 start, Function1 end, boolean anchored, boolean closeUpstream) {
        // The upstream's root start hook is combined with the given one, so hooks from every layer
        // below stay in effect.
        // The merged hooks must be computed before this call; the superclass stores them in
        // startHook and endHook, which are copied just below.
        super(0L, IdSet.empty,
                SpanGlobals.mergeStartHooks(start, upstream == null || upstream.getRootStartHook() == null ? SpanGlobals.root.startHook : upstream.getRootStartHook(), anchored),
                SpanGlobals.mergeEndHooks(end, upstream == null || upstream.getEndHook() == null ? SpanGlobals.root.endHook : upstream.getEndHook()));
        this.upstream = upstream;
        this.anchored = anchored;
        this.closeUpstream = closeUpstream;
        this.startBound = startHook;
        this.endBound = endHook;
        this.startTime = HostBase.now();
    }

    @Override
    public final void attachScope(SpanScope scope) {
        RuntimeSupport.unsupported();
        throw null;
    }

    @Override
    public final SpanSequence branch(Function1 start, Function1 end) {
        // The start merge always passes true here, whatever this wrapper's own anchored flag is.
        Function1 mergedStart = SpanGlobals.mergeStartHooks(start, this.startBound, true);
        Function1 mergedEnd = SpanGlobals.mergeEndHooks(end, this.endBound);
        if (this.anchored) {
            return upstreamOrDefault().branch(mergedStart, mergedEnd);
        }
        // The upstream branch gets no start hook, only the merged end hook. The new unanchored
        // wrapper then merges mergedStart with that branch's root start hook. Because
        // closeUpstream is true, disposing the new wrapper also disposes the branch it holds.
        return new ClampedSpanSequence(upstreamOrDefault().branch(null, mergedEnd), mergedStart, mergedEnd, false, true);
    }

    /**
     * Every forwarding method resolves its target here, so a null upstream sends all forwarded
     * calls to SpanGlobals.root.
     */
    public final SpanSequence upstreamOrDefault() {
        SpanSequence upstream = this.upstream;
        return upstream == null ? SpanGlobals.root : upstream;
    }

    @Override
    public final void dispose() {
        this.disposed = true;
        // The upstream is disposed only when this wrapper owns it, as with the wrappers built in
        // branch. Otherwise only this layer is flagged.
        if (this.closeUpstream) {
            SpanSequence upstream = this.upstream;
            if (upstream != null) {
                upstream.dispose();
            }
        }
    }

    @Override
    public final IdSet getIdSet() {
        return upstreamOrDefault().getIdSet();
    }

    @Override
    public final Function1 getStartHook() {
        return this.startBound;
    }

    @Override
    public final boolean isActive() {
        return upstreamOrDefault().isActive();
    }

    @Override
    public final long getId() {
        return upstreamOrDefault().getId();
    }

    @Override
    public final int getCount() {
        return upstreamOrDefault().getCount();
    }

    @Override
    public final Function1 getEndHook() {
        return this.endBound;
    }

    @Override
    public final void enter() {
        RuntimeSupport.unsupported();
        throw null;
    }

    @Override
    public final void leave() {
        RuntimeSupport.unsupported();
        throw null;
    }

    @Override
    public final void release() {
        upstreamOrDefault().release();
    }

    @Override
    public final void record(SpanEntry entry) {
        upstreamOrDefault().record(entry);
    }

    @Override
    public final void setIdSet(IdSet idSet) {
        RuntimeSupport.unsupported();
        throw null;
    }

    @Override
    public final void setId(long id) {
        RuntimeSupport.unsupported();
        throw null;
    }

    @Override
    public final void setCount(int count) {
        // Count writes are passed on to the upstream, unlike setId and setIdSet, which throw.
        upstreamOrDefault().setCount(count);
    }

    @Override
    public final ReadOnlySpan branchReadOnly(Function1 start) {
        Function1 mergedStart = SpanGlobals.mergeStartHooks(start, this.startBound, true);
        if (this.anchored) {
            return upstreamOrDefault().branchReadOnly(mergedStart);
        }
        // This mirrors branch: the upstream read-only branch gets no start hook, and wrapReadOnly
        // layers the merged start hook over it.
        return SpanGlobals.wrapReadOnly(upstreamOrDefault().branchReadOnly(null), mergedStart, true);
    }

    @Override
    public final ModifiedSet getModified() {
        return upstreamOrDefault().getModified();
    }

    @Override
    public final SpanScope getScope() {
        return upstreamOrDefault().getScope();
    }

    @Override
    public final Function1 getRootStartHook() {
        return this.startBound;
    }
}
