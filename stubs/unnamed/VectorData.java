// Stand-in for androidx.compose.ui.Modifier.Node: its kinds, chain link, attach state and layout node.
package unnamed;

public abstract class VectorData extends UiNode {
    public int kindSet, childKinds;
    public VectorData next;
    public VectorData node = this;
    public boolean attached;
    public UiNode layoutNode;

    public boolean shouldAutoInvalidate() {
        return true;
    }
}
