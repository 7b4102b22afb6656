// Stand-in for androidx.compose.ui.node.LayoutAwareModifierNode.
package unnamed;

public interface SizeListenerNode {
}
