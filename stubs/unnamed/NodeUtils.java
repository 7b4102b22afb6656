// Stand-in for androidx.compose.ui.node.DelegatableNodeKt and the node invalidations: a node's layout node, owner, coordinator and children; NodeOwners, NodeInvalidator, LayoutInvalidator and DrawInvalidator are its other names.
package unnamed;

import java.util.List;

public class NodeUtils {
    public static UiNode requireLayoutNode(Object node) {
        UiNode layout = ((VectorData) node).layoutNode;
        if (layout == null) Checks.fail("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        return layout;
    }

    public static HostView ownerOf(UiNode layout) {
        if (layout.owner == null) Checks.fail("LayoutNode should be attached to an owner");
        return layout.owner;
    }

    public static HostView requireOwner(Object node) {
        return ownerOf(requireLayoutNode(node));
    }

    /**
     * Returns the node itself and ignores kind, where the library returns the node's coordinator
     * for that kind.
     */
    public static UiNode requireCoordinator(VectorData node, int kind) {
        requireLayoutNode(node);
        return node;
    }

    public static void addChildrenTo(NodeList stack, VectorData node) {
        List<VectorData> children = requireLayoutNode(node).children;
        for (int i = children.size() - 1; i >= 0; i--) stack.add(children.get(i));
    }

    public static VectorData popOrNull(NodeList list) {
        return list == null || list.size == 0 ? null : (VectorData) list.removeAt(list.size - 1);
    }

    public static void invalidateLayout(Object node) {
        requireLayoutNode(node).invalidateLayout();
    }

    public static void invalidateDraw(Object node) {
        if (((VectorData) node).attached) requireOwner(node).invalidate();
    }

    public static void invalidateContent(Object node) {
        requireLayoutNode(node).semanticsInvalidated = true;
    }
}
