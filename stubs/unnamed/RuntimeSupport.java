// Stand-in for androidx.compose.runtime.Updater under another name, with the snapshot's throw for an unsupported operation.
package unnamed;

public class RuntimeSupport extends NodeUpdater {
    public static void unsupported() {
        throw new UnsupportedOperationException("Unsupported operation on a transparent snapshot");
    }
}
