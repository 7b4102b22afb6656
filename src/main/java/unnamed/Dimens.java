package unnamed;

/**
 * Gaps step by 4, 8, 12, 16 and 20; sizes are 28, 32 and 48; zero is the only bt kept.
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
    public static final bt zero;

    static {
        new bt(48.0f);
        new bt(28.0f);
        new bt(32.0f);
        new bt(4.0f);
        new bt(16.0f);
        new bt(20.0f);
        new bt(12.0f);
        zero = new bt(0.0f);
        new bt(8.0f);
    }
}
