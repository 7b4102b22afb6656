/*
 * Shared corner-shape constants, created once when the class loads. The static block also
 * constructs a DpCornerSize for each radius, but keeps only the zero-radius one in a field.
 */
package unnamed;

/**
 * Gaps step by 4, 8, 12, 16 and 20; sizes are 28, 32 and 48; zero is the only DpCornerSize kept.
 */
public abstract class Dimens {
    /**
     * sizeS is 28, sizeM is 32 and sizeXXL is 48, so the size names follow the order of their
     * radii.
     */
    public static final RoundedCornerShape sizeXXL = RoundedCornerShapeKt.RoundedCornerShape(48.0f);
    public static final RoundedCornerShape sizeS = RoundedCornerShapeKt.RoundedCornerShape(28.0f);
    public static final RoundedCornerShape sizeM = RoundedCornerShapeKt.RoundedCornerShape(32.0f);
    public static final RoundedCornerShape gapXXS = RoundedCornerShapeKt.RoundedCornerShape(4.0f);
    public static final RoundedCornerShape gapM = RoundedCornerShapeKt.RoundedCornerShape(16.0f);
    public static final RoundedCornerShape gapL = RoundedCornerShapeKt.RoundedCornerShape(20.0f);
    public static final RoundedCornerShape gapS = RoundedCornerShapeKt.RoundedCornerShape(12.0f);
    public static final RoundedCornerShape gapXS = RoundedCornerShapeKt.RoundedCornerShape(8.0f);
    public static final DpCornerSize zero;

    static {
        new DpCornerSize(48.0f);
        new DpCornerSize(28.0f);
        new DpCornerSize(32.0f);
        new DpCornerSize(4.0f);
        new DpCornerSize(16.0f);
        new DpCornerSize(20.0f);
        new DpCornerSize(12.0f);
        zero = new DpCornerSize(0.0f);
        new DpCornerSize(8.0f);
    }
}
