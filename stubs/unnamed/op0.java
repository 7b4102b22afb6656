// Stand-in for androidx.compose.ui.graphics.Outline.Rectangle.
package unnamed;

public class op0 extends Outline {
    public final qw0 a;

    public op0(qw0 rect) {
        a = rect;
    }
}
