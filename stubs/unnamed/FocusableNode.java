// Stand-in for androidx.compose.ui.focus.FocusTargetNode as a node kind; FocusedNode is its other name.
package unnamed;

public interface FocusableNode {
}
