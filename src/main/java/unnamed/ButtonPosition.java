package unnamed;

/**
 * A button's position as fractions of the screen width and height, with where it came from:
 * "local" (calibrated), "remote" (adaptation data) or "default" (layout defaults).
 */
public final class ButtonPosition {
    public final String key;
    public final String label;
    public final float x;
    public final float y;
    public final String source;

    public ButtonPosition(String key, String label, float x, float y, String source) {
        this.key = key;
        this.label = label;
        this.x = x;
        this.y = y;
        this.source = source;
    }
}
