// Stand-in for androidx.compose.ui.node.ParentDataModifierNode.
package unnamed;

public interface ParentDataSource {
}
