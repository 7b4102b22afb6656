// Stand-in for androidx.compose.ui.node.DrawModifierNode; uu is its other name.
package unnamed;

public interface DrawableNode {
}
