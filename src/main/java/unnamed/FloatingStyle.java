package unnamed;

/** The single panel of layout styles 2 to 4, holding every equipment button. */
public final class FloatingStyle implements FloatingItem {
    public final int style;

    public FloatingStyle(int style) {
        this.style = style;
    }

    @Override
    public final String getKey() {
        return "fixed_style_" + style;
    }
}
