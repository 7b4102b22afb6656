package unnamed;

/**
 * Gaps step by 4, 8, 12, 16 and 20; sizes are 28, 32 and 48; zero is the only bt kept.
 */
public abstract class Dimens {
    public static final RoundedCornerShape sizeXXL = RoundedCornerShapeKt.RoundedCornerShape(48.0f);
    public static final RoundedCornerShape sizeS = RoundedCornerShapeKt.RoundedCornerShape(28.0f);
    public static final RoundedCornerShape sizeM = RoundedCornerShapeKt.RoundedCornerShape(32.0f);
    public static final RoundedCornerShape gapXXS = RoundedCornerShapeKt.RoundedCornerShape(4.0f);
    public static final RoundedCornerShape gapM = RoundedCornerShapeKt.RoundedCornerShape(16.0f);
    public static final RoundedCornerShape gapL = RoundedCornerShapeKt.RoundedCornerShape(20.0f);
    public static final RoundedCornerShape gapS = RoundedCornerShapeKt.RoundedCornerShape(12.0f);
    public static final RoundedCornerShape gapXS = RoundedCornerShapeKt.RoundedCornerShape(8.0f);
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
