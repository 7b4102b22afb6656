// Stand-in for androidx.compose.ui.geometry.RoundRect with one corner radius (x and y packed in h).
package unnamed;

public class wy0 {
    public final float a, b, c, d;
    public final long h;

    public wy0(float left, float top, float right, float bottom, long radius) {
        a = left;
        b = top;
        c = right;
        d = bottom;
        h = radius;
    }
}
