// Stand-in for androidx.compose.ui.geometry.Rect.
package unnamed;

public class qw0 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public qw0(float left, float top, float right, float bottom) {
        a = left;
        b = top;
        c = right;
        d = bottom;
    }
}
