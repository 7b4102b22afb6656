// Stand-in for androidx.compose.ui.geometry.Offset: x and y packed as float bits in one long.
package unnamed;

public class Timestamp {
    public final long packed;

    public Timestamp(long packed) {
        this.packed = packed;
    }

    public static boolean sameValue(long a, long b) {
        return a == b;
    }
}
