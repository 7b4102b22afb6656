// Stand-in for androidx.compose.ui.node.SemanticsModifierNode; x21 is its other name.
package unnamed;

public interface SemanticNode {
}
