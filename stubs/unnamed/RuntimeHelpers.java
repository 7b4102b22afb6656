// Stand-in for kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow.
package unnamed;

public class RuntimeHelpers {
    public static EventSharedFlow sharedFlow(int capacity, OverflowStrategy overflow) {
        return new EventSharedFlow(capacity);
    }
}
