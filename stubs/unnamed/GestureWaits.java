// Stand-in for the pointer-gesture waits of Compose foundation (waitForUpOrCancellation, awaitFirstDown).
package unnamed;

public class GestureWaits {
    public static Object wait(Scope scope, EventPass pass, Resumable continuation) {
        return scope.next(pass, continuation);
    }

    public static Object awaitSample(Scope scope, Resumable continuation, int mask) {
        return scope.next(EventPass.Main, continuation);
    }
}
