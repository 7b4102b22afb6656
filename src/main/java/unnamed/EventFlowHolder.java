/*
 * Holds one event flow built with capacity argument 1 and drop-oldest overflow, and forwards
 * events to it through a suspending emit or a non-suspending tryEmit.
 */
package unnamed;

public final class EventFlowHolder {
    public final EventSharedFlow _events;

    public EventFlowHolder() {
        EventSharedFlow events = RuntimeHelpers.sharedFlow(1, OverflowStrategy.DROP_OLDEST);
        this._events = events;
    }

    public final Object emit(FlowEvent event, Continuation continuation) {
        Object result = this._events.emit(event, continuation);
        // The suspension marker is returned unchanged so the caller suspends; any other result
        // becomes Unit.
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }

    public final void tryEmit(FlowEvent event) {
        this._events.tryEmit(event);
    }
}
