// Stand-in for androidx.compose.foundation.BorderModifierNodeElement.
package unnamed;

public class od implements jj0 {
    public final at width;
    public final f71 brush;
    public final k41 shape;

    public od(at width, f71 brush, k41 shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }
}
