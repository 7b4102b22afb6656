// Stand-in for kotlinx.coroutines.CoroutineScope as ActionRunner receives it.
package unnamed;

public interface RunScope {
}
