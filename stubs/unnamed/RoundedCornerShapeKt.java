// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(Dp).
package unnamed;

public class RoundedCornerShapeKt {
    public static RoundedCornerShape RoundedCornerShape(float dp) {
        return new RoundedCornerShape(new DpCornerSize(dp));
    }
}
