// Stand-in for androidx.compose.foundation.BorderModifierNodeElement.
package unnamed;

public class BorderModifierNodeElement extends Modifier {
    public final at width;
    public final f71 brush;
    public final Shape shape;

    public BorderModifierNodeElement(at width, f71 brush, Shape shape) {
        super(0, false, 0, false, null);
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }
}
