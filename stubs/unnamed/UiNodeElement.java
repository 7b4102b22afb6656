// Stand-in for androidx.compose.ui.node.ModifierNodeElement: creates and updates its node; NodeBase is its other name.
package unnamed;

public abstract class UiNodeElement extends Modifier {
    protected UiNodeElement() {
        super(0, false, 0, false, null);
    }

    public abstract UiNode create();

    public abstract void update(UiNode node);
}
