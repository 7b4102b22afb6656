// Stand-in for androidx.compose.ui.input.indirect.IndirectTouchInputModifierNode.
package unnamed;

public interface InputDispatchNode {
}
