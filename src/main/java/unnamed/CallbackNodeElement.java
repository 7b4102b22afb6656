/*
 * Describes a node by its click callback: create builds a fresh CallbackNode with new
 * CallbackState, and update hands an existing node the current callback and then refreshes it.
 */
package unnamed;

final class CallbackNodeElement extends NodeBase {
    public final Callback onClick;

    public CallbackNodeElement(Callback callback) {
        this.onClick = callback;
    }

    @Override
    public final VectorData create() {
        return new CallbackNode(new CallbackState(), this.onClick);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallbackNodeElement)) {
            return false;
        }
        Callback function1 = this.onClick;
        Callback function12 = ((CallbackNodeElement) obj).onClick;
        // Compares by reference, so two elements built with equal but distinct callbacks are
        // unequal.
        return function1 == function12;
    }

    @Override
    public final void update(VectorData node) {
        // The cast requires the node to be a CallbackNode, as create produces.
        CallbackNode vectorNode = (CallbackNode) node;
        vectorNode.callback = this.onClick;
        vectorNode.refresh();
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException when onClick is null.
        return this.onClick.hashCode();
    }
}
