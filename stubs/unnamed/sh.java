// Stand-in for kotlin.ranges.ClosedFloatingPointRange under an obfuscated name.
package unnamed;

public class sh extends FloatRange {
    public sh(float start, float end) {
        super(start, end);
    }
}
