// Stand-in for the background modifier element of the text-field container.
package unnamed;

public class c implements jj0 {
    public final int kind;
    public final k41 shape;
    public final ob1 color;

    public c(int kind, k41 shape, ob1 color) {
        this.kind = kind;
        this.shape = shape;
        this.color = color;
    }
}
