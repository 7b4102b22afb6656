// Stand-in for androidx.compose.ui.graphics.Outline.Rectangle.
package unnamed;

public class op0 extends c90 {
    public final Rect a;

    public op0(Rect rect) {
        a = rect;
    }
}
