// Stand-in for androidx.compose.foundation.relocation.BringIntoViewResponderNode.
package unnamed;

public class FocusNode {
    public RequesterNode requester;

    /**
     * Ignores node and child and returns the supplied rect as it is, while the library shifts the
     * rect by the child's position inside the node.
     */
    public static LayoutCoords localBounds(FocusNode node, PlaceableScope child, LayoutContext bounds) {
        return (LayoutCoords) bounds.run();
    }
}
