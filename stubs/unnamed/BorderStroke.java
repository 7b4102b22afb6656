// Stand-in for androidx.compose.foundation.BorderStroke.
package unnamed;

public class BorderStroke {
    public final Dp width;
    public final SolidColor brush;

    public BorderStroke(Dp width, SolidColor brush) {
        this.width = width;
        this.brush = brush;
    }
}
