// Stand-in for androidx.compose.ui.text.TextRangeKt.TextRange(start, end) under an obfuscated name: start in the upper 32 bits, end in the lower.
package unnamed;

public class t90 {
    public static long b(int start, int end) {
        return ((long) start << 32) | (end & 0xffffffffL);
    }
}
