// Stand-in for androidx.compose.ui.semantics.SemanticsModifier (an element kind).
package unnamed;

public interface SemanticPart {
}
