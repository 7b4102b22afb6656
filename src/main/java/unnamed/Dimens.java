package unnamed;

/**
 * Gaps step by 4, 8, 12, 16 and 20; sizes are 28, 32 and 48; zero is the only DpCornerSize kept.
 */
public abstract class Dimens {
    public static final xy0 sizeXXL = yy0.a(48.0f);
    public static final xy0 sizeS = yy0.a(28.0f);
    public static final xy0 sizeM = yy0.a(32.0f);
    public static final xy0 gapXXS = yy0.a(4.0f);
    public static final xy0 gapM = yy0.a(16.0f);
    public static final xy0 gapL = yy0.a(20.0f);
    public static final xy0 gapS = yy0.a(12.0f);
    public static final xy0 gapXS = yy0.a(8.0f);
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
