// Stand-in for FocusOwnerImpl under another name: the root focus node.
package unnamed;

public class FocusControllerImpl extends FocusOwnerState {
    public FocusableNode rootFocusNode;
}
