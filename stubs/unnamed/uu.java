// Stand-in for androidx.compose.ui.node.DrawModifierNode under an obfuscated name, with draw as M.
package unnamed;

public interface uu extends DrawableNode {
    void M(LayoutNodeDrawScope scope);
}
