// Stand-in for androidx.compose.ui.graphics.Outline.Rectangle.
package unnamed;

public class RectangleOutline extends Outline {
    public final Rect rect;

    public RectangleOutline(Rect rect) {
        this.rect = rect;
    }
}
