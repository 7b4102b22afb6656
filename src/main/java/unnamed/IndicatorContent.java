package unnamed;

/** The app theme's typography. */
public final class IndicatorContent {
    public static final TypographySet body = new TypographySet();
}
