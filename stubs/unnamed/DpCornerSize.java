// Stand-in for androidx.compose.foundation.shape.DpCornerSize.
package unnamed;

/**
 * Has no toPx, unlike Compose's DpCornerSize, which converts the size through a density.
 */
public class DpCornerSize {
    public final float size;

    public DpCornerSize(float size) {
        this.size = size;
    }
}
