// Stand-in for androidx.compose.ui.node.LayoutNode.Companion.
package unnamed;

public class NodeCompanion {
    public static final NodeCompanion instance = new NodeCompanion();
}
