// Stand-in for androidx.compose.foundation.BorderModifierNodeElement.
package unnamed;

public class od extends Modifier {
    public final Dp width;
    public final SolidColor brush;
    public final k41 shape;

    public od(Dp width, SolidColor brush, k41 shape) {
        super(0, false, 0, false, null);
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }
}
