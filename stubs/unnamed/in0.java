// Stand-in for androidx.compose.ui.geometry.Offset under an obfuscated name, with plus as e.
package unnamed;

public class in0 extends Timestamp {
    public final long a;

    public in0(long packed) {
        super(packed);
        a = packed;
    }

    public static long e(long a, long b) {
        float x = Float.intBitsToFloat((int) (a >> 32)) + Float.intBitsToFloat((int) (b >> 32));
        float y = Float.intBitsToFloat((int) a) + Float.intBitsToFloat((int) b);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
