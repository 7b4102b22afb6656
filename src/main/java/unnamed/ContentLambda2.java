/*
 * Composition callback with two variants fixed by the constructor: the one-argument constructor
 * selects variant 0 and the two-argument one selects variant 1. Variant 0 emits a layout node and
 * places inside it a text of name with ColorValues.TEXT, FontWeights.STRONG and a 14 sp size.
 * Variant 1 hands name to ContentHolder.content. Both variants return Unit.
 */
package unnamed;

public final class ContentLambda2 implements Callback2 {
    public final int variant;
    public final String name;

    public ContentLambda2(String name) {
        this.variant = 0;
        this.name = name;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0: {
                final ComposeState composeState = (ComposeState) composer;
                int intValue = (Integer) changed;
                // The body runs only when shouldExecute agrees. For changed = 2 the low two bits
                // equal 2, so the second argument is false and the first is 0. The skip branch
                // calls skipToGroupEnd so the composer stays at the right group position.
                if (composeState.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    String str = name;
                    LayoutPolicy uiState = BoxPolicies.policyFor(DeviceIdentityHelper.alignCenter, false);
                    // The long compound key hash is folded to an int before it is stored as the
                    // node's composite key.
                    int hashCode = Long.hashCode(composeState.compoundKeyHash);
                    LocalsMap handle = composeState.currentLocals();
                    ModifierChain node = SharedOps.materialize(composeState, BlankModifier.INSTANCE);
                    NodeFactory builder = NodeOps.factory;
                    // startNode, the create-or-reuse choice, the property updates and endNode must
                    // keep this order and stay paired. A node is created only while the composer
                    // is inserting; otherwise the existing one is reused.
                    composeState.startNode();
                    if (composeState.inserting) {
                        composeState.createNode(builder);
                    } else {
                        composeState.useNode();
                    }
                    Coroutines
                            .update(composeState, NodeOps.setPolicy, uiState);
                    Coroutines
                            .update(composeState, NodeOps.setLocals, handle);
                    Coroutines
                            .updateKey(composeState, hashCode, NodeOps.setCompositeKey);
                    Coroutines.init(composeState, NodeOps.onInit);
                    Coroutines
                            .update(composeState, NodeOps.setModifier, node);
                    long color = ColorValues.TEXT;
                    FontWeights weight = FontWeights.STRONG;
                    long fontSize = TextUnits.sp(14);
                    TextComposables.text(str, null, color, fontSize, weight, 0L, null, 0L, 0, false, 0, 0, null, composeState, 1597824, 0, 262058);
                    composeState.endNode(true);
                } else {
                    composeState.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                final ComposeState composeState = (ComposeState) composer;
                // Variant 1 ignores the changed argument and always passes changedFlags(1).
                int flags = FlagUtils.changedFlags(1);
                ContentHolder.content(name, composeState, flags);
                return unit;
            }
        }
    }

    public ContentLambda2(String name, int marker) {
        this.variant = 1;
        this.name = name;
    }
}
