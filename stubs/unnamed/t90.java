// Stand-in for androidx.compose.ui.node.ObserverModifierNodeKt.observeReads: runs the block (reads are not tracked here).
package unnamed;

public class t90 {
    public static void v(Object node, Computable block) {
        block.invoke();
    }
}
