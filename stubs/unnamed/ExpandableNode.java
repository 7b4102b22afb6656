// Stand-in for androidx.compose.foundation.selection.SelectableNode: selected, with the arguments of its clickable node.
package unnamed;

public class ExpandableNode extends VectorData {
    public boolean expanded;
    Object source, indication, label;
    boolean localIndication, enabled;
    NodeSpec role;
    Computable onClick;

    public ExpandableNode(Object source, Object indication, boolean localIndication, boolean enabled, Object label, NodeSpec role, Computable onClick) {
        update(source, indication, localIndication, enabled, label, role, onClick);
    }

    /**
     * Only stores the arguments, where Compose's node also passes them on to its clickable
     * behavior.
     */
    public void update(Object source, Object indication, boolean localIndication, boolean enabled, Object label, NodeSpec role, Computable onClick) {
        this.source = source;
        this.indication = indication;
        this.localIndication = localIndication;
        this.enabled = enabled;
        this.label = label;
        this.role = role;
        this.onClick = onClick;
    }
}
