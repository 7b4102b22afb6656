/*
 * Pairs a callback with its owner and an enabled flag; the flag is copied from the owner's flag
 * once, at construction.
 */
package unnamed;

public final class InputNodeState {
    public final InputCallback callback;
    public boolean enabled;
    public final InputNodeOwner parent;
    public GestureState detector;

    public InputNodeState(InputNodeOwner parent, InputCallback pointerInputFilter) {
        boolean initiallyEnabled = parent.enabled;
        this.callback = pointerInputFilter;
        this.enabled = initiallyEnabled;
        this.parent = parent;
    }
}
