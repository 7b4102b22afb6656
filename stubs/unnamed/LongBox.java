// Stand-in for androidx.compose.ui.unit.Velocity: x and y packed as float bits in one long.
package unnamed;

public class LongBox {
    public final long value;

    public LongBox(long value) {
        this.value = value;
    }

    public static long difference(long a, long b) {
        float x = Float.intBitsToFloat((int) (a >> 32)) - Float.intBitsToFloat((int) (b >> 32));
        float y = Float.intBitsToFloat((int) a) - Float.intBitsToFloat((int) b);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
