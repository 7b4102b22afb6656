// Stand-in for androidx.compose.ui.input.rotary.RotaryInputModifierNode.
package unnamed;

public interface RotaryNode {
}
