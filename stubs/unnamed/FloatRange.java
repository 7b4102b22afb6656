// Stand-in for kotlin.ranges.ClosedFloatingPointRange of floats.
package unnamed;

public class FloatRange {
    final float start, end;

    public FloatRange(float start, float end) {
        this.start = start;
        this.end = end;
    }
}
