// Stand-in for androidx.compose.ui.text.TextRange: a packed start and end, start in the upper 32 bits.
package unnamed;

public class Span {
    public final long value;

    public Span(long value) {
        this.value = value;
    }

    public static long of(int start, int end) {
        return ((long) start << 32) | (end & 0xffffffffL);
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }

    public static boolean isEmpty(long value) {
        return (int) (value >> 32) == (int) value;
    }
}
