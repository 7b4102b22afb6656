// Stand-in for androidx.compose.foundation.BorderStroke.
package unnamed;

public class pd {
    public final Dp a;
    public final SolidColor b;

    public pd(Dp width, SolidColor brush) {
        a = width;
        b = brush;
    }
}
