// Stand-in for androidx.compose.ui.graphics.Outline.Rectangle.
package unnamed;

public class RectangleOutline extends Outline {
    public final LayoutCoords rect;

    public RectangleOutline(LayoutCoords rect) {
        this.rect = rect;
    }
}
