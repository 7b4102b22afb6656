// Stand-in for kotlin.math.roundToInt; CommonUtil, CoreUtils, MathUtils and RoundingHelpers are its other names.
package unnamed;

public class MathUtil {
    public static int roundToInt(float value) {
        if (Float.isNaN(value)) throw new IllegalArgumentException("Cannot round NaN value.");
        return Math.round(value);
    }
}
