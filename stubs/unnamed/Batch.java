// Stand-in for androidx.compose.ui.input.pointer.PointerEvent: the changed pointers of one event.
package unnamed;

import java.util.List;

public class Batch {
    public final List<Sample> changes;

    public Batch(List<Sample> changes) {
        this.changes = changes;
    }
}
