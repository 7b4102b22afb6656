// Stand-in for androidx.compose.ui.text.TextRange under another name.
package unnamed;

public class PackedRange extends Span {
    public final long packed;

    public PackedRange(long packed) {
        super(packed);
        this.packed = packed;
    }
}
