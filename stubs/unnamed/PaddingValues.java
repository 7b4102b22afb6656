// Stand-in for androidx.compose.foundation.layout.PaddingValues.
package unnamed;

/**
 * A class of four fields here; in Compose, PaddingValues is an interface read per layout
 * direction.
 */
public class PaddingValues {
    public final Dp start;
    public final Dp top;
    public final Dp end;
    public final Dp bottom;

    public PaddingValues(Dp start, Dp top, Dp end, Dp bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
