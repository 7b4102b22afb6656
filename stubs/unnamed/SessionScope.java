// Stand-in for kotlinx.coroutines.CoroutineScope under another name.
package unnamed;

public interface SessionScope extends CoroutineScope {
}
