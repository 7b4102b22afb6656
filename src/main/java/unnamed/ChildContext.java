/*
 * Context node that wraps an optional parent. It keeps its own combined observer and forwards
 * state, completion, size, flush and dispatch to the parent, or to `Contexts.EMPTY` when there is
 * no parent. Cancellation marks this node and, when `cancelParent` is set, passes up to the
 * parent. `begin` and `end` are not supported.
 */
package unnamed;

public final class ChildContext extends ContextBase {
    public final ContextBase parent;
    public final boolean inheritContext;
    public final boolean cancelParent;
    public final long createdAt;
    public ContextObserver context;

    public ChildContext(ContextBase parent, ContextObserver observer, boolean inheritContext, boolean cancelParent) {
        super(0L, State.EMPTY);
        this.parent = parent;
        this.inheritContext = inheritContext;
        this.cancelParent = cancelParent;
        ContextObserver parentContext;
        // A missing parent, or a parent with no context, falls back to the empty context's
        // observer before combining.
        if (parent == null || (parentContext = parent.context()) == null) {
            parentContext = Contexts.EMPTY.context;
        }

        // `inheritContext` is passed through to decide how the given observer merges with the
        // parent's. `withContext` reuses the same flag later.
        this.context = Contexts.combine(observer, parentContext, inheritContext);
        this.createdAt = SystemClock2.nowMillis();
    }

    @Override
    public final void cancel() {
        // The flag is set even when there is no parent, so this node reads as cancelled either
        // way.
        this.cancelled = true;
        if (this.cancelParent) {
            ContextBase parent = this.parent;
            if (parent != null) {
                parent.cancel();
            }
        }

    }

    @Override
    public final State state() {
        return this.delegate().state();
    }

    @Override
    public final ContextObserver context() {
        return this.context;
    }

    @Override
    public final boolean isCompleted() {
        return this.delegate().isCompleted();
    }

    @Override
    public final long size() {
        return this.delegate().size();
    }

    @Override
    public final ContextObserver parentOrNull() {
        // Always null, even when a parent exists; the parent is reachable only through
        // `delegate()`.
        return null;
    }

    @Override
    public final void begin() {
        Coroutines.unsupported();
        // `throw null` raises a NullPointerException, so these methods never return normally even
        // if the preceding call does.
        throw null;
    }

    @Override
    public final void end() {
        Coroutines.unsupported();
        throw null;
    }

    @Override
    public final void flush() {
        this.delegate().flush();
    }

    @Override
    public final void dispatch(Signal signal) {
        this.delegate().dispatch(signal);
    }

    @Override
    public final ContextBase withContext(ContextObserver observer) {
        ContextObserver combined = Contexts.combine(observer, this.context, true);
        // With inheritance on, the delegate receives the observer combined with this node's
        // context. With it off, the delegate gets a null observer and the combined observer is
        // attached by `withCancel` instead.
        return !this.inheritContext ? Contexts.withCancel(this.delegate().withContext((ContextObserver)null), combined, true) : this.delegate().withContext(combined);
    }

    public final ContextBase delegate() {
        ContextBase parent = this.parent;
        // Every forwarding method goes through here, so with no parent they all act on
        // `Contexts.EMPTY`.
        return parent != null ? parent : Contexts.EMPTY;
    }
}
