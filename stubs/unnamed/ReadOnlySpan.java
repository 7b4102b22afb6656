// Stand-in for androidx.compose.runtime.snapshots.ReadonlySnapshot: its read observer.
package unnamed;

public class ReadOnlySpan {
    public final Function1 startHook;

    public ReadOnlySpan(Function1 startHook) {
        this.startHook = startHook;
    }
}
