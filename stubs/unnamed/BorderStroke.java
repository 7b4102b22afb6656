// Stand-in for androidx.compose.foundation.BorderStroke.
package unnamed;

public class BorderStroke {
    public final at width;
    public final f71 brush;

    public BorderStroke(at width, f71 brush) {
        this.width = width;
        this.brush = brush;
    }
}
