// Stand-in for androidx.compose.ui.text.TextRangeKt.TextRange: start in the upper 32 bits, end in the lower.
package unnamed;

public class TextRangeKt {
    public static long TextRange(int start, int end) {
        return ((long) start << 32) | (end & 0xffffffffL);
    }
}
