// Stand-in for kotlin.ranges.coerceIn under another name.
package unnamed;

public class s90 extends Ranges {
    public static float h(float value, float min, float max) { return coerceIn(value, min, max); }
}
