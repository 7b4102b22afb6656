// Stand-in for androidx.compose.foundation.layout.PaddingValues.
package unnamed;

public class PaddingValues {
    public final at start;
    public final at top;
    public final at end;
    public final at bottom;

    public PaddingValues(at start, at top, at end, at bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
