// Stand-in for the background modifier element of the text-field container.
package unnamed;

public class BackgroundElement extends Modifier {
    public final int kind;
    public final k41 shape;
    public final ob1 color;

    public BackgroundElement(int kind, k41 shape, ob1 color) {
        super(0, false, 0, false, null);
        this.kind = kind;
        this.shape = shape;
        this.color = color;
    }
}
