// Stand-in for androidx.compose.ui.graphics.Outline.Rectangle.
package unnamed;

public class RectangleOutline extends c90 {
    public final qw0 rect;

    public RectangleOutline(qw0 rect) {
        this.rect = rect;
    }
}
