/*
 * Value type for screen pixel size and density, whose equality and hash cover all four fields.
 */
package unnamed;

/**
 * The real screen size in landscape terms: width is the longer side, height the shorter.
 */
public class ScreenSize {
    public final int width;
    public final int height;
    public final float density;
    public final int densityDpi;

    public ScreenSize(int width, int height, float density, int densityDpi) {
        this.width = width;
        this.height = height;
        this.density = density;
        this.densityDpi = densityDpi;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ScreenSize)) return false;
        ScreenSize that = (ScreenSize) other;
        // Float.compare treats NaN as equal to NaN and keeps 0.0f apart from -0.0f, unlike ==,
        // which keeps equals consistent with Float.hashCode.
        return width == that.width && height == that.height && Float.compare(density, that.density) == 0 && densityDpi == that.densityDpi;
    }

    @Override
    public int hashCode() {
        // Multiplier-31 mix; width 2400 and height 1080 give (2400*31+1080)*31 = 2339880 before
        // density and dpi are folded in, and int overflow simply wraps.
        return ((width * 31 + height) * 31 + Float.hashCode(density)) * 31 + densityDpi;
    }
}
