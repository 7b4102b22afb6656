// Stand-in for androidx.compose.ui.unit.TextUnit: the unit type in bits 32 to 39, the value as float bits below.
package unnamed;

public class PackedUnit {
    public static final long unspecified = Float.floatToRawIntBits(Float.NaN) & 0xffffffffL;
    public final long packed;

    public PackedUnit(long packed) {
        this.packed = packed;
    }

    public static boolean sameUnit(long a, long b) {
        return a == b;
    }

    public static float unitScalar(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    public static long unitBits(long packed) {
        return packed & 0xff00000000L;
    }
}
