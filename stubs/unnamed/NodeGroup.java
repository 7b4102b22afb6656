// Stand-in for androidx.compose.ui.node.DelegatingNode: its own kinds and first delegate.
package unnamed;

public abstract class NodeGroup extends VectorData {
    public int selfKinds;
    public VectorData firstDelegate;
}
