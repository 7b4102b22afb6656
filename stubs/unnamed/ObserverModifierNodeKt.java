// Stand-in for androidx.compose.ui.node.ObserverModifierNodeKt.observeReads: runs the block; reads are not tracked here.
package unnamed;

public class ObserverModifierNodeKt {
    public static void observeReads(Object node, Computable block) {
        block.invoke();
    }
}
