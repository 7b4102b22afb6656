// Stand-in for androidx.compose.runtime.snapshots.ReadonlySnapshot: its read observer.
package unnamed;

public class ReadOnlySpan {
    public final g20 startHook;

    public ReadOnlySpan(g20 startHook) {
        this.startHook = startHook;
    }
}
