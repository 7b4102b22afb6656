// Stand-in for kotlinx.coroutines.withTimeout as DeferredUpdate calls it.
package unnamed;

public class ContextRunner {
    public static Object withTimeout(CoroutineContext2 context, Wrapper block, Resumable continuation) {
        return Unit.INSTANCE;
    }
}
