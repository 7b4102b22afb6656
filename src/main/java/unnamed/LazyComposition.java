/*
 * Composable factory with two behaviours chosen by the constructor used. Kind 0 builds a content
 * modifier. It keeps one `LazyHolder` across recompositions, produces a composable modifier from
 * the source and holder, then chains a `LazyEffect` that carries the `enabled` flag and callback
 * action. Kind 1 renders a given holder and lazy state through `LazyRenderer`. `source` and
 * `callback` are typed `Object`, and each branch casts them to the types its constructor stored.
 */
package unnamed;

public final class LazyComposition implements TernaryFunction {
    public final int kind;
    public final Object source;
    public final Object callback;
    public final boolean enabled;

    public LazyComposition(SourceHolder source, boolean enabled, Computable callback) {
        this.kind = 0;
        this.source = source;
        this.enabled = enabled;
        this.callback = callback;
    }

    public LazyComposition(LazyHolder holder, LazyState state, boolean enabled) {
        this.kind = 1;
        this.source = holder;
        this.callback = state;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changedFlags) {
        Object callback = this.callback;
        Object source = this.source;
        switch (this.kind) {
            case 0: {
                ContentScope content = (ContentScope)scope;
                ComposeState state = (ComposeState)composer;
                // The start and end calls bracket the remembered slot. They must stay paired, or
                // later groups read the wrong slot.
                state.startReplaceableGroup(-1525724089);
                Object remembered = state.rememberedValue();
                // On first composition the slot holds the empty sentinel, so a new holder is
                // created and stored. Later recompositions get the same holder back.
                if (remembered == RememberSlots.EMPTY) {
                    remembered = new LazyHolder();
                    state.updateRememberedValue(remembered);
                }

                LazyHolder holder = (LazyHolder)remembered;
                ContentScope produced = ModifierFactory.produceComposable(EmptyContext.INSTANCE, holder, (SourceHolder)source);
                Computable action = (Computable)callback;
                boolean enabled = this.enabled;
                // The effect is appended after the produced modifier, so it applies on top of it.
                // The same holder is shared by both.
                ContentScope combined = produced.then(new LazyEffect(holder, null, false, enabled, null, action));
                state.endReplaceableGroup(false);
                return combined;
            }
            default: {
                ItemScope itemScope = (ItemScope)scope;
                ComposeState state = (ComposeState)composer;
                LazyRenderer.INSTANCE.render((LazyHolder)source, null, (LazyState)callback, this.enabled, 0L, state, 196608);
                return UnitResult.INSTANCE;
            }
        }
    }
}
