// Stand-in for kotlin.ranges.coerceIn; RangeUtils and the clamps of ClampUtilsKt are its other names.
package unnamed;

public class Ranges {
    public static float coerceIn(float value, float min, float max) {
        if (min > max) throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        // A NaN max gives NaN through Math.min here, where Kotlin's coerceIn returns the value.
        return value < min ? min : Math.min(value, max);
    }

    public static int coerceIn(int value, int min, int max) {
        if (min > max) throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        return value < min ? min : Math.min(value, max);
    }

    public static float clamp(float value, float min, float max) { return coerceIn(value, min, max); }

    public static int clamp(int value, int min, int max) { return coerceIn(value, min, max); }

    public static float clampFloat(float value, float min, float max) { return coerceIn(value, min, max); }

    public static int clampInt(int value, int min, int max) { return coerceIn(value, min, max); }
}
