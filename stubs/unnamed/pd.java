// Stand-in for androidx.compose.foundation.BorderStroke.
package unnamed;

public class pd {
    public final at a;
    public final SolidColor b;

    public pd(at width, SolidColor brush) {
        a = width;
        b = brush;
    }
}
