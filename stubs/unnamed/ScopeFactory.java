// Stand-in for kotlinx.coroutines.CoroutineScope(context).
package unnamed;

public class ScopeFactory {
    /**
     * No Job is added, unlike kotlinx's CoroutineScope(context).
     */
    public static CoroutineScope create(CoroutineContext2 context) {
        return new ScopeImpl(null, context);
    }
}
