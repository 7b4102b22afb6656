// Stand-in for kotlin.ranges.coerceIn under another name, with rememberUpdatedState.
package unnamed;

import androidx.compose.runtime.State;

public class s90 extends Ranges {
    public static float h(float value, float min, float max) { return coerceIn(value, min, max); }

    public static <T> State<T> x(T value) {
        return () -> value;
    }
}
