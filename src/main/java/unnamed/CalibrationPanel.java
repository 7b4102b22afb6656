/*
 * Draws one of two rows of two action buttons, chosen by `kind`: 0 gives the "开启悬浮窗" / "停止运行" pair
 * with 8-unit spacing, and any other value gives the "开始坐标校准" / "重置坐标" pair with 10-unit spacing.
 * Both branches follow the same composer protocol. They ask the state whether to recompose, open a
 * layout node, fill its setters, emit a filled button bound to `showAction` and an outlined button
 * bound to `resetAction`, then close the node. When recomposition is not needed, the group is
 * skipped and nothing is emitted.
 */
package unnamed;

/**
 * Composable lambda object: `invoke` receives the composer and the changed-flags integer, and
 * always returns the unit singleton.
 */
public final class CalibrationPanel implements BinaryFunction {
    /**
     * Selects the button pair and spacing; only 0 is tested, so every other value falls to the
     * default branch.
     */
    public final int kind;
    public final Computable showAction;
    public final Computable resetAction;

    public CalibrationPanel(Computable showAction, Computable resetAction, int kind) {
        this.kind = kind;
        this.showAction = showAction;
        this.resetAction = resetAction;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        int kind = this.kind;
        UnitResult unit = UnitResult.INSTANCE;
        Computable resetAction = this.resetAction;
        switch (kind) {
            case 0: {
                ComposeState state = (ComposeState) composer;
                int flags = (Integer) changedFlags;
                // Only the low two bits of the flags matter here: bit 0 goes in as the changed
                // value, and the second argument is false only when the pair equals 2. For
                // example, flags 2 gives `changed(0, false)`, while flags 3 gives `changed(1,
                // true)`.
                if (state.changed(flags & 1, (flags & 3) != 2)) {
                    ContextElement element = MainDispatcher.defaultContext;
                    // The spacing and alignment policy must be built before `startNode`, because
                    // it is passed to the node through `policySetter` below.
                    LayoutPolicy policy = BoxScopes.sized(new BoxSize(8.0F, new BoxDefaults(0)), DeviceIdentityHelper.verticalTop, state, 6);
                    int keyHash = Long.hashCode(state.compositeKeyHash);
                    ScopeValues scopeValues = state.currentLocals();
                    ContentScope content = ComposeUtils.rememberCoroutineContext(state, element);
                    NodeFactory factory = NodeSetters.create;
                    // A fresh node is created only while the composer is inserting new content; on
                    // recomposition the existing node is reused so the setters below update it in
                    // place.
                    state.startNode();
                    if (state.inserting) {
                        state.createNode(factory);
                    } else {
                        state.useNode();
                    }

                    // Setter order mirrors the node layout: policy, then composition locals, then
                    // the compound key hash, then node initialisation, then content. The children
                    // emitted afterwards depend on the node being fully configured.
                    Coroutines.set(state, NodeSetters.policySetter, policy);
                    Coroutines.set(state, NodeSetters.scopeSetter, scopeValues);
                    Coroutines.setInt(state, keyHash, NodeSetters.keyHashSetter);
                    Coroutines.useNode(state, NodeSetters.nodeInitializer);
                    Coroutines.set(state, NodeSetters.contentSetter, content);
                    ActionButton.filled("开启悬浮窗", RowItemScope.defaultModifier(), ActionButton.floatingStyle, this.showAction, state, 390);
                    ActionButton.outlined("停止运行", RowItemScope.defaultModifier(), resetAction, state, 6);
                    // Closes the node opened by startNode. Removing either side leaves the
                    // composer unbalanced.
                    state.endReplaceableGroup(true);
                } else {
                    // Nothing changed, so the previously emitted buttons stay as they are and no
                    // node is opened. No matching end call is needed in this branch.
                    state.skipToGroupEnd();
                }

                return unit;
            }
            default: {
                ComposeState state = (ComposeState) composer;
                int flags = (Integer) changedFlags;
                // Same two-bit recomposition test as the first branch.
                if (state.changed(flags & 1, (flags & 3) != 2)) {
                    ContextElement element = MainDispatcher.defaultContext;
                    LayoutPolicy policy = BoxScopes.sized(new BoxSize(10.0F, new BoxDefaults(0)), DeviceIdentityHelper.verticalTop, state, 6);
                    int keyHash = Long.hashCode(state.compositeKeyHash);
                    ScopeValues scopeValues = state.currentLocals();
                    ContentScope content = ComposeUtils.rememberCoroutineContext(state, element);
                    NodeFactory factory = NodeSetters.create;
                    state.startNode();
                    if (state.inserting) {
                        state.createNode(factory);
                    } else {
                        state.useNode();
                    }

                    Coroutines.set(state, NodeSetters.policySetter, policy);
                    Coroutines.set(state, NodeSetters.scopeSetter, scopeValues);
                    Coroutines.setInt(state, keyHash, NodeSetters.keyHashSetter);
                    Coroutines.useNode(state, NodeSetters.nodeInitializer);
                    Coroutines.set(state, NodeSetters.contentSetter, content);
                    // The filled button triggers `showAction` and the outlined one triggers
                    // `resetAction`, matching the first branch's wiring.
                    ActionButton.filled("开始坐标校准", RowItemScope.defaultModifier(), ActionButton.calibrationStyle, this.showAction, state, 390);
                    ActionButton.outlined("重置坐标", RowItemScope.defaultModifier(), resetAction, state, 6);
                    state.endReplaceableGroup(true);
                } else {
                    state.skipToGroupEnd();
                }

                return unit;
            }
        }
    }
}
