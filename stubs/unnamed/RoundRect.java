// Stand-in for androidx.compose.ui.geometry.RoundRect with one corner radius (x and y packed in radius).
package unnamed;

public class RoundRect {
    public final float left, top, right, bottom;
    public final long radius;

    public RoundRect(float left, float top, float right, float bottom, long radius) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.radius = radius;
    }
}
