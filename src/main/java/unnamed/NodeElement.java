/*
 * A modifier element that builds a ScrollNode from a scroll source, an axis orientation, an
 * optional event holder and an enabled flag. create always marks the node active and clears its
 * effect. update hands the same four values to the node's own update, with null first and true
 * last. equals and hashCode cover exactly those four fields.
 */
package unnamed;

final class NodeElement extends NodeBase {

        public final ScrollSource source;
        public final AxisOrientation policy;
        public final EventFlowHolder modifier;
        public final boolean enabled;

        /**
         * The constructor takes the concrete ScrollSourceImpl, but the field keeps only the
         * ScrollSource type.
         */
        public NodeElement(ScrollSourceImpl source, AxisOrientation policy, EventFlowHolder modifier, boolean enabled) {
            this.source = source;
            this.policy = policy;
            this.modifier = modifier;
            this.enabled = enabled;
        }

        @Override
        public final VectorData create() {
            ScrollNode node = new ScrollNode();
            node.source = this.source;
            node.policy = this.policy;
            node.active = true;
            node.modifier = this.modifier;
            node.enabled = this.enabled;
            node.effect = null;
            return node;
        }

        @Override
        public final void update(VectorData vectorData) {
            ScrollNode node = (ScrollNode) vectorData;
            node.update(null, this.modifier, this.policy, this.source, this.enabled, true);
        }

        @Override
        public final boolean equals(Object other) {
            if (this != other) {
                if (other == null || NodeElement.class != other.getClass()) return false;
                NodeElement that = (NodeElement) other;
                // Orientation is compared by reference; source and modifier go through
                // CommonUtils.areEqual.
                if (CommonUtils.areEqual(this.source, that.source) && this.policy == that.policy && CommonUtils.areEqual(this.modifier, that.modifier) && this.enabled == that.enabled) {
                    return true;
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // source and policy must be non-null here, while a null modifier adds 0 to the hash.
            int hash = this.source.hashCode() * 31;
            int mixed = Formatter.mixBoolean(Formatter.mixBoolean((this.policy.hashCode() + hash) * 31, 31, true), 961, false);
            EventFlowHolder eventFlowHolder = this.modifier;
            return Formatter.mixBoolean((mixed + (eventFlowHolder != null ? eventFlowHolder.hashCode() : 0)) * 961, 31, this.enabled);
        }
}
