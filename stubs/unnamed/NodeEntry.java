// Stand-in for androidx.compose.foundation.gestures.ContentInViewNode.Request.
package unnamed;

public class NodeEntry {
    public final Computable boundsProvider;
    public final Continuation continuation;

    public NodeEntry(Computable boundsProvider, Continuation continuation) {
        this.boundsProvider = boundsProvider;
        this.continuation = continuation;
    }
}
