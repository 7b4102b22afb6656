// Stand-in for androidx.compose.ui.unit.DensityImpl.
package unnamed;

public class nr implements mr {
    public final float density;
    public final float fontScale;

    public nr(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }
}
