// Stand-in for the Compose pointer-input helper that awaits the first down of a gesture.
package unnamed;

public class Coroutines {
    public static Object fetch(Scope scope, Resumable continuation) {
        return GestureWaits.awaitSample(scope, continuation, 2);
    }
}
