// Stand-in for androidx.compose.runtime.Updater under another name, with the pointer-input wait for a gesture's first down, SnapshotKt.unsupported and invalidateMeasurement.
package unnamed;

public class Coroutines extends NodeUpdater {
    public static Object fetch(Scope scope, Resumable continuation) {
        return GestureWaits.awaitSample(scope, continuation, 2);
    }

    public static void unsupported() {
        throw new UnsupportedOperationException();
    }

    public static void invalidateMeasurement(Object node) {
        NodeUtils.invalidateLayout(node);
    }
}
