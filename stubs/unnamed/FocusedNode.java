// Stand-in for the FocusTargetNode that holds focus, as the focus search finds it.
package unnamed;

public interface FocusedNode extends FocusableNode {
}
