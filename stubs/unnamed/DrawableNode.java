// Stand-in for androidx.compose.ui.node.DrawModifierNode.
package unnamed;

public interface DrawableNode {
    void draw(LayoutNodeDrawScope scope);
}
