// Stand-in for kotlinx.coroutines.flow.internal.withContextUndispatched as FilterFlow calls it.
package unnamed;

public class FlowContexts {
    public static Object combine(CoroutineContext2 context, Object value, Object countOrElement, CollectorLambda block, Resumable continuation) {
        block.value = value;
        return block.invokeSuspend(Unit.INSTANCE);
    }
}
