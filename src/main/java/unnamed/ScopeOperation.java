/*
 * An editing operation whose kind picks one of four actions on the slot table and the node tree.
 * Kind 0 creates a node, records it in the slot of an anchored group, inserts it top-down and
 * descends into it. Kind 1 climbs back up and inserts the node stored at the anchor bottom-up.
 * Kinds 2 and 3 replace a slot value, at an anchored group or the current group, and settle the
 * remembered state of both the new and the displaced value.
 */
package unnamed;

public final class ScopeOperation extends BaseOperation {
    /**
     * Each constant fixes a kind from 0 to 3, and kind 3 takes the default branches.
     */
    public static final ScopeOperation STORE_VALUE = new ScopeOperation(1, 2, 0);
    public static final ScopeOperation STORE_VALUE_TYPED = new ScopeOperation(1, 1, 1);
    public static final ScopeOperation STORE_VALUE_ALT = new ScopeOperation(1, 2, 2);
    public static final ScopeOperation STORE_VALUE_DEFAULT = new ScopeOperation(1, 1, 3);

    public final int kind;

    public ScopeOperation(int inputs, int dataOffset, int kind) {
        super(inputs, dataOffset);
        this.kind = kind;
    }

    @Override
    public ItemKey resultOf(OperationArgs instruction) {
        switch (kind) {
            case 0: return (ItemKey) instruction.getObject(1);
            case 1: return (ItemKey) instruction.getObject(0);
            default: return super.resultOf(instruction);
        }
    }

    @Override
    public final void execute(OperationArgs instruction, TreeEditor machine, SlotCache slots, RememberTracker recomposer, SlotPolicy effectPolicy) {
        switch (kind) {
            case 0: {
                Object node = ((Computable) instruction.getObject(0)).compute();
                ItemKey anchor = (ItemKey) instruction.getObject(1);
                int index = instruction.getInt(0);
                // getClass() throws on a null anchor before any slot is written.
                anchor.getClass();
                slots.setNode(slots.anchorIndex(anchor), node);
                // The node is stored in its slot first, then inserted top-down at the given index,
                // and down(node) then descends into it.
                machine.insertTopDown(index, node);
                machine.down(node);
                break;
            }
            case 1: {
                ItemKey anchor = (ItemKey) instruction.getObject(0);
                int index = instruction.getInt(0);
                // up() runs before the insert, so the node fetched from the anchored slot is
                // inserted at the level above.
                machine.up();
                anchor.getClass();
                machine.insertBottomUp(index, slots.nodeAt(slots.anchorIndex(anchor)));
                break;
            }
            case 2: {
                Object value = instruction.getObject(0);
                ItemKey anchor = (ItemKey) instruction.getObject(1);
                int index = instruction.getInt(0);
                // A new value that is a RememberedHolder is taken out of both the remembering and
                // abandoning sets before it is stored.
                if (value instanceof RememberedHolder remembered) {
                    recomposer.remembering.remove(remembered);
                    HolderSet abandoning = recomposer.abandoning;
                    abandoning.remove(remembered);
                }
                Object result = slots.replaceSlot(slots.anchorIndex(anchor), index, value);
                // The displaced value is forgotten through the tracker if it is a holder, or
                // released if it is a recompose scope; any other value is just dropped.
                if (result instanceof RememberedHolder) {
                    recomposer.forget((RememberedHolder) result);
                } else if (result instanceof RecomposeScopeImpl) {
                    ((RecomposeScopeImpl) result).release();
                }
                break;
            }
            default: {
                Object value = instruction.getObject(0);
                int index = instruction.getInt(0);
                if (value instanceof RememberedHolder remembered) {
                    recomposer.remembering.remove(remembered);
                    HolderSet abandoning = recomposer.abandoning;
                    abandoning.remove(remembered);
                }
                // The same steps as kind 2, but aimed at slots.currentGroup rather than an
                // anchored group.
                Object result = slots.replaceSlot(slots.currentGroup, index, value);
                if (result instanceof RememberedHolder) {
                    recomposer.forget((RememberedHolder) result);
                } else if (result instanceof RecomposeScopeImpl) {
                    ((RecomposeScopeImpl) result).release();
                }
                break;
            }
        }
    }
}
