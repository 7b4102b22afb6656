// Stand-in for the float zero test the slider drag uses.
package unnamed;

public class FloatUtils {
    public static boolean isZero(float value) {
        return value == 0f;
    }
}
