// Stand-in for androidx.compose.foundation.BorderStroke.
package unnamed;

public class pd {
    public final at a;
    public final f71 b;

    public pd(at width, f71 brush) {
        a = width;
        b = brush;
    }
}
