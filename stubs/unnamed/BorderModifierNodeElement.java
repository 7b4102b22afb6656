// Stand-in for androidx.compose.foundation.BorderModifierNodeElement.
package unnamed;

public class BorderModifierNodeElement extends Modifier {
    public final Dp width;
    public final SolidColor brush;
    public final Shape shape;

    public BorderModifierNodeElement(Dp width, SolidColor brush, Shape shape) {
        super(0, false, 0, false, null);
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }
}
