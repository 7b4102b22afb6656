package unnamed;

/**
 * A button's position as fractions of the screen width and height, with where it came from:
 * "local" (calibrated), "remote" (adaptation data) or "default" (layout defaults). ButtonPosition
 * is the same point under the name most callers use.
 */
public class CalibrationPoint {
    public final String key;
    public final String label;
    public final float x;
    public final float y;
    public final String source;

    public CalibrationPoint(String key, String label, float x, float y, String source) {
        this.key = key;
        this.label = label;
        this.x = x;
        this.y = y;
        this.source = source;
    }

    /** The point in pixels of the given screen. */
    public final ValuePair resolve(ScreenSize screen) {
        return new ValuePair(MathUtil.roundToInt(x * screen.width), MathUtil.roundToInt(y * screen.height));
    }

    /** The same point moved to new fractions; the result keeps being a ButtonPosition. */
    public static CalibrationPoint withPosition(CalibrationPoint point, float x, float y) {
        return new ButtonPosition(point.key, point.label, x, y, point.source);
    }
}
