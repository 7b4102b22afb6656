// Stand-in for the background modifier element of the text-field container.
package unnamed;

public class BackgroundElement extends Modifier {
    public final int kind;
    public final Shape shape;
    public final ColorProducer color;

    public BackgroundElement(int kind, Shape shape, ColorProducer color) {
        super(0, false, 0, false, null);
        this.kind = kind;
        this.shape = shape;
        this.color = color;
    }
}
