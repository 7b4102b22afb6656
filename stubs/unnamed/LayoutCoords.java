// Stand-in for androidx.compose.ui.geometry.Rect.
package unnamed;

public class LayoutCoords {
    public final float left, top, right, bottom;

    public LayoutCoords(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public LayoutCoords translate(long offset) {
        float dx = Float.intBitsToFloat((int) (offset >>> 32)), dy = Float.intBitsToFloat((int) offset);
        return new LayoutCoords(left + dx, top + dy, right + dx, bottom + dy);
    }
}
