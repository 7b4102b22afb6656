// Stand-in for androidx.compose.foundation.shape.DpCornerSize.
package unnamed;

public class bt {
    public final float size;

    public bt(float size) {
        this.size = size;
    }
}
