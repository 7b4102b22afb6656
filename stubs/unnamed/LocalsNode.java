// Stand-in for androidx.compose.ui.modifier.ModifierLocalModifierNode.
package unnamed;

public interface LocalsNode {
}
