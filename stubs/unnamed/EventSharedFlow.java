// Stand-in for kotlinx.coroutines.flow.MutableSharedFlow with a bounded buffer that drops its oldest event when full.
package unnamed;

import java.util.ArrayDeque;

public class EventSharedFlow {
    final ArrayDeque<Object> buffer = new ArrayDeque<>();
    final int capacity;

    public EventSharedFlow(int capacity) {
        this.capacity = capacity;
    }

    public Object emit(FlowEvent event, Continuation continuation) {
        tryEmit(event);
        return Unit.INSTANCE;
    }

    public boolean tryEmit(FlowEvent event) {
        if (buffer.size() == capacity) buffer.pollFirst();
        buffer.addLast(event);
        return true;
    }
}
