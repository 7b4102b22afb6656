// Stand-in for ModifierNodeElement under another name, typed by VectorData.
package unnamed;

public abstract class NodeBase extends UiNodeElement {
    @Override
    public abstract VectorData create();

    public abstract void update(VectorData node);

    @Override
    public void update(UiNode node) {
        update((VectorData) node);
    }
}
