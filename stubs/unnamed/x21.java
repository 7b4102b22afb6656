// Stand-in for androidx.compose.ui.node.SemanticsModifierNode under an obfuscated name, with applySemantics as g0.
package unnamed;

public interface x21 extends SemanticNode {
    void g0(SemanticsPropertyReceiver semantics);
}
