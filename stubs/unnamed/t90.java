// Stand-in for androidx.compose.ui.node.ObserverModifierNodeKt.observeReads (v: runs the block; reads are not tracked here) and TextRangeKt.TextRange (b: start in the upper 32 bits, end in the lower).
package unnamed;

public class t90 {
    public static void v(Object node, Computable block) {
        block.invoke();
    }

    public static long b(int start, int end) {
        return ((long) start << 32) | (end & 0xffffffffL);
    }
}
