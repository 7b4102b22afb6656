// Stand-in for androidx.compose.ui.node.GlobalPositionAwareModifierNode.
package unnamed;

public interface PlacementListenerNode {
}
