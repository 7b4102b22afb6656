/*
 * A modifier element that creates an ExpandableNode and pushes its expanded flag, spec and shape
 * into it. update invalidates the node only when expanded flips, then always re-applies spec and
 * shape with the same fixed arguments that create uses. equals compares spec by equals but shape
 * by reference.
 */
package unnamed;

final class ExpandedNodeElement extends NodeBase {

        public final boolean expanded;
        public final NodeSpec spec;
        public final Computable shape;

        public ExpandedNodeElement(boolean expanded, NodeSpec size, Computable shape) {
            this.expanded = expanded;
            this.spec = size;
            this.shape = shape;
        }

        @Override
        public final VectorData create() {
            ExpandableNode node = new ExpandableNode(null, null, true, true, null, spec, shape);
            // The node constructor takes no expanded flag, so it is set right after construction.
            node.expanded = expanded;
            return node;
        }

        @Override
        public final void update(VectorData vectorData) {
            ExpandableNode node = (ExpandableNode) vectorData;
            if (node.expanded != expanded) {
                node.expanded = expanded;
                // Invalidation happens only on a real change of the flag; equal values skip it.
                ViewTreeOwners.invalidateNode(node);
            }
            node.update(null, null, true, true, null, spec, shape);
        }

        @Override
        public final boolean equals(Object other) {
            if (this != other) {
                if (other == null || ExpandedNodeElement.class != other.getClass()) return false;
                ExpandedNodeElement that = (ExpandedNodeElement) other;
                if (this.expanded != that.expanded || !spec.equals(that.spec) || this.shape != that.shape) {
                    return false;
                }
                return true;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int hashCode = Boolean.hashCode(expanded);
            // Both mixBoolean calls mix the constant true, so the hash varies only with expanded,
            // spec.value and shape's hash.
            return this.shape.hashCode() + Formatter.mixValue(this.spec.value, Formatter.mixBoolean(Formatter.mixBoolean(hashCode * 29791, 31, true), 31, true), 31);
        }
}
