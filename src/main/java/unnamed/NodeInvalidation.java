/*
 * Derives bit sets of node kinds from the interfaces a node implements, and pushes invalidation
 * for those kinds into measurement, layout, drawing, semantics, parent data, focus and
 * position-listener state. propagateInvalidation splits a mask between a group and its chain of
 * delegates, and hands each part to invalidateNode, which acts bit by bit according to the phase.
 * calculateChildKind stores the computed bits per class in the shared cache, and aggregateNodeKind
 * ORs them over a group's delegates.
 */
package unnamed;

/**
 * 节点类型标记的计算与失效传播
 */
public abstract class NodeInvalidation {
    /**
     * Maps a node class to its computed kind bits, so the instanceof chain in calculateChildKind
     * runs once per class; one static map serves every caller.
     */
    public static final IntValueMap cache = new IntValueMap();

    /**
     * Tests for the two bits that invalidateNode turns into invalidateLayout and
     * invalidatePlacement calls; the non-short-circuit | on booleans gives the same result as ||.
     */
    public static final boolean hasInvalidationKinds(int mask) {
        return ((mask & 128) != 0) | ((mask & 4194304) != 0);
    }

    /**
     * mask holds the kinds to invalidate. phase 0 proceeds only for nodes that opt into
     * auto-invalidation, 1 adds a position listener, and 2 removes one and skips layout and
     * placement work.
     */
    public static final void propagateInvalidation(VectorData vectorData, int mask, int phase) {
        // A plain node invalidates only the kinds its own kindSet declares.
        if (!(vectorData instanceof NodeGroup)) {
            invalidateNode(vectorData, vectorData.kindSet & mask, phase);
            return;
        }
        NodeGroup group = (NodeGroup) vectorData;
        int selfKinds = group.selfKinds;
        invalidateNode(vectorData, selfKinds & mask, phase);
        // A group handles the kinds it owns itself, and delegates receive only the remaining bits.
        // For example, mask = 0b1110 and selfKinds = 0b0110 pass 0b1000 to the delegates, so no kind
        // is invalidated twice.
        int delegateMask = (~selfKinds) & mask;
        for (VectorData next = group.firstDelegate; next != null; next = next.next) {
            propagateInvalidation(next, delegateMask, phase);
        }
    }

    public static final void invalidateNode(VectorData vectorData, int mask, int phase) {
        // This early return covers every kind bit below, including bit 2, so a node that does not
        // opt in stays untouched in phase 0.
        if (phase == 0 && !vectorData.shouldAutoInvalidate()) {
            return;
        }
        // Measurement is invalidated in every phase, and in phase 2 the coordinator fetched for
        // kind 2 is also released.
        if ((mask & 2) != 0 && (vectorData instanceof MeasurableNode)) {
            Coroutines.invalidateMeasurement((MeasurableNode) vectorData);
            if (phase == 2) {
                NodeUtils.requireCoordinator(vectorData, 2).release();
            }
        }
        // Bits 128 and 4194304 ask the owning layout node to redo layout or placement; both are
        // skipped in phase 2.
        if ((mask & 128) != 0 && phase != 2) {
            NodeUtils.requireLayoutNode(vectorData).invalidateLayout();
        }
        if ((4194304 & mask) != 0 && phase != 2) {
            NodeUtils.requireLayoutNode(vectorData).invalidatePlacement(false);
        }
        // Bit 256 keeps a per-layout-node count of position listeners: phase 1 adds one, phase 2
        // removes one, and phase 0 leaves the count as it is.
        if ((mask & 256) != 0 && (vectorData instanceof PositionListenerNode)) {
            if (phase == 1) {
                UiNode layoutNode = NodeUtils.requireLayoutNode(vectorData);
                layoutNode.setPositionListeners(layoutNode.positionListeners + 1);
            } else if (phase == 2) {
                UiNode layoutNode2 = NodeUtils.requireLayoutNode(vectorData);
                layoutNode2.setPositionListeners(layoutNode2.positionListeners - 1);
            }
            // Outside phase 2, a layout node with listeners that is active, not released and not
            // yet registered is queued once with the owner's position dispatcher, and
            // positionRegistered keeps it from being queued again; the owner is then asked for
            // layout.
            if (phase != 2) {
                UiNode layoutNode3 = NodeUtils.requireLayoutNode(vectorData);
                if (layoutNode3.positionListeners != 0 && !layoutNode3.isDeactivated() && !layoutNode3.isReleased() && !layoutNode3.positionRegistered) {
                    HostView owner = NodeOwners.ownerOf(layoutNode3);
                    PositionDispatcher dispatcher = owner.scheduler.positionDispatcher;
                    // getClass() serves as a null check and throws NullPointerException if the
                    // scheduler has no dispatcher.
                    dispatcher.getClass();
                    if (layoutNode3.positionListeners > 0) {
                        dispatcher.pending.add(layoutNode3);
                        layoutNode3.positionRegistered = true;
                    }
                    owner.requestLayoutFor(null);
                }
            }
        }
        // Bit 4 invalidates drawing, and bit 8 flags the layout node's semantics as invalidated.
        if ((mask & 4) != 0 && (vectorData instanceof DrawableNode)) {
            ContentHolder.invalidateDrawing((DrawableNode) vectorData);
        }
        if ((mask & 8) != 0 && (vectorData instanceof SemanticNode)) {
            NodeUtils.requireLayoutNode(vectorData).semanticsInvalidated = true;
        }
        // Bit 64 marks parent data dirty on the measure pass, and also on the lookahead pass when
        // one exists.
        if ((mask & 64) != 0 && (vectorData instanceof ParentDataSource)) {
            MeasureState measureState = NodeUtils.requireLayoutNode((ParentDataSource) vectorData).delegate;
            measureState.measurePass.parentDataDirty = true;
            LookaheadState lookaheadState = measureState.lookaheadPass;
            if (lookaheadState != null) {
                lookaheadState.parentDataDirty = true;
            }
        }
        // Bit 2048 applies the node's focus properties to the shared FocusProbe; the focus targets
        // below this node are visited only when that leaves a non-null FocusProbe.result.
        if ((mask & 2048) != 0 && (vectorData instanceof FocusPropertiesSource)) {
            FocusPropertiesSource modifierLocalNode = (FocusPropertiesSource) vectorData;
            // The static result must be cleared first, or a value left over from an earlier node
            // would start the traversal.
            FocusProbe.result = null;
            modifierLocalNode.applyFocusProperties(FocusProbe.probe);
            if (FocusProbe.result != null) {
                VectorData root = (VectorData) modifierLocalNode;
                if (!root.node.attached) {
                    Checks.fail("visitChildren called on an unattached node");
                }
                // 遍历子节点，使其中的焦点目标失效
                NodeList stack = new NodeList(new VectorData[16]);
                // The walk starts at the node after root.node in its chain; when there is none,
                // root.node's children are pushed instead.
                VectorData self = root.node;
                VectorData firstChild = self.next;
                if (firstChild == null) {
                    NodeUtils.addChildrenTo(stack, self);
                } else {
                    stack.add(firstChild);
                }
                // The list is used as a stack for a depth-first walk. A popped node whose
                // childKinds lack bit 1024 has no match from there along its chain, so the walk
                // goes straight to its children.
                while (true) {
                    int size = stack.size;
                    if (size == 0) {
                        break;
                    }
                    size--;
                    VectorData current = (VectorData) stack.removeAt(size);
                    if ((current.childKinds & 1024) == 0) {
                        NodeUtils.addChildrenTo(stack, current);
                        continue;
                    }
                    // Only the first node along the chain whose own kindSet has bit 1024 is
                    // handled; the break after it means nothing further along that chain or below
                    // it is visited.
                    for (; current != null; current = current.next) {
                        if ((current.kindSet & 1024) != 0) {
                            NodeList pending = null;
                            // A FocusableNode is added to its owner's invalidation targets, and
                            // scheduling happens only when the add reports a new entry. A group
                            // with bit 1024 is unwrapped into its matching delegates.
                            while (current != null) {
                                if (current instanceof FocusableNode) {
                                    FocusableNode target = (FocusableNode) current;
                                    FocusInvalidations targetInvalidations = ((FocusOwnerState) NodeUtils.requireOwner(target).getFocusOwner()).invalidations;
                                    if (targetInvalidations.targets.add(target)) {
                                        targetInvalidations.schedule();
                                    }
                                } else if ((current.kindSet & 1024) != 0 && current instanceof NodeGroup) {
                                    VectorData delegate = ((NodeGroup) current).firstDelegate;
                                    int matches = 0;
                                    for (; delegate != null; delegate = delegate.next) {
                                        if ((delegate.kindSet & 1024) != 0) {
                                            // With exactly one matching delegate, current becomes
                                            // that delegate and no list is allocated. With
                                            // delegates A and B both matching, A first becomes
                                            // current, then on B both move to pending, current
                                            // turns null, matches ends at 2, and the loop pops
                                            // from pending.
                                            if (++matches == 1) {
                                                current = delegate;
                                            } else {
                                                if (pending == null) {
                                                    pending = new NodeList(new VectorData[16]);
                                                }
                                                if (current != null) {
                                                    pending.add(current);
                                                    current = null;
                                                }
                                                pending.add(delegate);
                                            }
                                        }
                                    }
                                    if (matches == 1) {
                                        continue;
                                    }
                                }
                                // When a node is neither queued nor unwrapped into a single
                                // delegate, the next node comes from pending; the loop ends once
                                // this yields null.
                                current = NodeUtils.popOrNull(pending);
                            }
                            break;
                        }
                    }
                }
            }
        }
        // Bit 4096 adds the node to the owner's event sources, and schedules only when the set
        // reports a new entry.
        if ((mask & 4096) != 0 && (vectorData instanceof FocusEventSource)) {
            FocusEventSource focusPropertiesModifierNode = (FocusEventSource) vectorData;
            FocusInvalidations invalidations = ((FocusOwnerState) NodeUtils.requireOwner(focusPropertiesModifierNode).getFocusOwner()).invalidations;
            if (invalidations.eventSources.add(focusPropertiesModifierNode)) {
                invalidations.schedule();
            }
        }
    }

    /**
     * Requires an attached node, then passes mask -1 (every bit set) in phase 0, so only nodes
     * that opt into auto-invalidation react.
     */
    public static final void autoInvalidateNode(VectorData vectorData) {
        if (!vectorData.attached) {
            Checks.fail("autoInvalidateUpdatedNode called on unattached node");
        }
        propagateInvalidation(vectorData, -1, 0);
    }

    /**
     * Bit 1 is always set, and a MeasurePart sets bit 2 as well (3 = 1|2); bits 4, 8, 16 and
     * 524288 follow the other interfaces. Example: a MeasurePart that is also a DrawPart gives 3|4
     * = 7.
     */
    public static final int calculateNodeKind(ModifierPart element) {
        int i = element instanceof MeasurePart ? 3 : 1;
        if (element instanceof DrawPart) {
            i |= 4;
        }
        if (element instanceof SemanticPart) {
            i |= 8;
        }
        if (element instanceof PointerPart) {
            i |= 16;
        }
        return element instanceof InteropNode ? 524288 | i : i;
    }

    public static final int calculateChildKind(VectorData vectorData) {
        // A node that already carries a non-zero kindSet returns it without a class lookup.
        int kindSet = vectorData.kindSet;
        if (kindSet != 0) {
            return kindSet;
        }
        Class<?> cls = vectorData.getClass();
        IntValueMap kindMap = cache;
        int index = kindMap.indexOf(cls);
        if (index >= 0) {
            return kindMap.values[index];
        }
        // The bits depend only on the class, which is why they can be cached per class.
        int i3 = vectorData instanceof MeasurableNode ? 3 : 1;
        if (vectorData instanceof DrawableNode) {
            i3 |= 4;
        }
        if (vectorData instanceof SemanticNode) {
            i3 |= 8;
        }
        if (vectorData instanceof PointerNode) {
            i3 |= 16;
        }
        if (vectorData instanceof LocalsNode) {
            i3 |= 32;
        }
        if (vectorData instanceof ParentDataSource) {
            i3 |= 64;
        }
        // SizeListenerNode takes precedence over PlacementListenerNode. 4194432 is 4194304|128, so
        // a placement listener also carries the layout bit.
        if (vectorData instanceof SizeListenerNode) {
            i3 |= 128;
        } else if (vectorData instanceof PlacementListenerNode) {
            i3 |= 4194432;
        }
        if (vectorData instanceof PositionListenerNode) {
            i3 |= 256;
        }
        if (vectorData instanceof FocusableNode) {
            i3 |= 1024;
        }
        if (vectorData instanceof FocusPropertiesSource) {
            i3 |= 2048;
        }
        if (vectorData instanceof FocusEventSource) {
            i3 |= 4096;
        }
        if (vectorData instanceof KeyNode) {
            i3 |= 8192;
        }
        if (vectorData instanceof RotaryNode) {
            i3 |= 16384;
        }
        if (vectorData instanceof LocalConsumerNode) {
            i3 |= 32768;
        }
        if (vectorData instanceof TraversalNode) {
            i3 |= 262144;
        }
        if (vectorData instanceof InteropNode) {
            i3 |= 524288;
        }
        if (vectorData instanceof InputDispatchNode) {
            i3 |= 2097152;
        }
        // Stored so that later nodes of the same class take the cache path above.
        kindMap.put(i3, cls);
        return i3;
    }

    /**
     * A group's result is its selfKinds ORed with the aggregated kinds of each delegate,
     * recursively. Example: selfKinds 1 with delegates of 4 and 8 gives 13.
     */
    public static final int aggregateNodeKind(VectorData vectorData) {
        if (!(vectorData instanceof NodeGroup)) {
            return calculateChildKind(vectorData);
        }
        NodeGroup group = (NodeGroup) vectorData;
        int delegateKinds = 0;
        for (VectorData next = group.firstDelegate; next != null; next = next.next) {
            delegateKinds |= aggregateNodeKind(next);
        }
        return group.selfKinds | delegateKinds;
    }
}
