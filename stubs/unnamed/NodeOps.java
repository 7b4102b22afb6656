// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion: the node factory and setters; ComposeNode, UiNodeOps and NodeSetters are its other names.
package unnamed;

public class NodeOps {
    /**
     * All names share one NodeSetter; in ComposeUiNode.Companion the constructor and each setter
     * are separate functions.
     */
    public static final NodeSetter constructor = new NodeSetter(), factory = constructor, CONSTRUCTOR = constructor, create = constructor,
            setPolicy = constructor, SET_POLICY = constructor, setMeasurePolicy = constructor, setMeasureRule = constructor, policySetter = constructor,
            setLocals = constructor, SET_LOCALS = constructor, setLocalMap = constructor, scopeSetter = constructor,
            setKeyHash = constructor, SET_KEY_HASH = constructor, setCompositeKey = constructor, keyHashSetter = constructor,
            checkReuse = constructor, onInit = constructor, INIT = constructor, init = constructor, applyHook = constructor, nodeInitializer = constructor,
            setStep = constructor, SET_STEP = constructor, setModifier = constructor, contentSetter = constructor;
}
