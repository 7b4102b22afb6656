package unnamed;

/** Size of the style 2 panel: one row of the six equipment buttons and the slot button, 4 dp apart. */
public final class FixedStyleSizing {
    private static final int CELLS = 7;

    /** The button size, made smaller when seven buttons would not fit the screen width. */
    public static float panelHeight(float itemSizeDp, int screenWidthDp) {
        return Math.min(itemSizeDp, (float) screenWidthDp / CELLS);
    }

    public static float panelWidth(float heightDp) {
        return heightDp * CELLS + 4.0f * (CELLS - 1);
    }
}
