// Stand-in for androidx.compose.foundation.gestures.ContentInViewNode.Request.
package unnamed;

public class NodeEntry {
    public final Computable boundsProvider;
    public final nn continuation;

    public NodeEntry(Computable boundsProvider, nn continuation) {
        this.boundsProvider = boundsProvider;
        this.continuation = continuation;
    }
}
