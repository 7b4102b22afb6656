// Stand-in for androidx.compose.ui.unit.DensityImpl.
package unnamed;

/**
 * Compared by identity, unlike Compose's DensityImpl, a data class compared by value.
 */
public class DensityImpl implements Density {
    public final float density;
    public final float fontScale;

    public DensityImpl(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }
}
