// Stand-in for androidx.compose.ui.geometry.Rect under another name.
package unnamed;

public class BoundsRect extends LayoutCoords {
    public BoundsRect(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }
}
