// Stand-in for androidx.compose.foundation.gestures.BringIntoViewRequestPriorityQueue.
package unnamed;

public class NodeVector {
    public final NodeList items = new NodeList(new Object[16]);
}
