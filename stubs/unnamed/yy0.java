// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(Dp).
package unnamed;

public class yy0 {
    public static xy0 a(float dp) {
        return new xy0(new DpCornerSize(dp));
    }
}
