// Stand-in for androidx.compose.runtime.Updater under another name, with the pointer-input wait for a gesture's first down.
package unnamed;

public class Coroutines extends NodeUpdater {
    public static Object fetch(Scope scope, Resumable continuation) {
        return GestureWaits.awaitSample(scope, continuation, 2);
    }
}
