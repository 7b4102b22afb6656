// Stand-in for androidx.compose.foundation.gestures.ContentInViewNode, scrolling vertically.
package unnamed;

public class RequesterNode {
    public long viewportSize;
    public final NodeVector requests = new NodeVector();
    public boolean trackFocusedChild;
    public Computable focusedChildBounds;

    static float distance(float offset, float size, float container) {
        float trailing = offset + size;
        if (offset >= 0 && trailing <= container || offset < 0 && trailing > container) return 0.0F;
        return Math.abs(offset) < Math.abs(trailing - container) ? offset : trailing - container;
    }

    /**
     * The x half of each result is always 0, so only vertical distance is measured, where Compose
     * follows the node's orientation.
     */
    public long scrollOffsetFor(LayoutCoords bounds, long containerSize, long origin) {
        return Float.floatToRawIntBits(distance(bounds.top, bounds.bottom - bounds.top, (int) containerSize)) & 0xFFFFFFFFL;
    }

    public static boolean isFullyVisible(RequesterNode node, LayoutCoords bounds, long size, long origin, int mask) {
        long offset = node.scrollOffsetFor(bounds, (mask & 1) != 0 ? node.viewportSize : size, origin);
        return Math.abs(Float.intBitsToFloat((int) offset)) <= 0.5F;
    }

    public static float computeDestination(RequesterNode node, BringRequest spec, long origin) {
        NodeList items = node.requests.items;
        LayoutCoords bounds = items.size > 0 ? (LayoutCoords) ((NodeEntry) items.content[items.size - 1]).boundsProvider.run() : null;
        if (bounds == null && node.trackFocusedChild) bounds = (LayoutCoords) node.focusedChildBounds.run();
        return bounds == null || node.viewportSize == 0L ? 0.0F : distance(bounds.top, bounds.bottom - bounds.top, (int) node.viewportSize);
    }
}
