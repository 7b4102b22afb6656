// Stand-in for androidx.compose.ui.graphics.Color as a value.
package unnamed;

public class PackedPosition {
    public final long value;

    public PackedPosition(long value) {
        this.value = value;
    }
}
