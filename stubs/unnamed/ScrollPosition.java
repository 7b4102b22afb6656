// Stand-in for androidx.compose.ui.unit.IntOffset.plus: x and y packed as ints in one long.
package unnamed;

public class ScrollPosition {
    public static long of(long a, long b) {
        long x = (int) (a >> 32) + (int) (b >> 32);
        long y = (int) a + (int) b;
        return (x << 32) | (y & 0xffffffffL);
    }
}
