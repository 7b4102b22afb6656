/*
 * Edit callback for one interval field: it copies the card's text list, puts the new value at this
 * field's index, publishes the copy and clears the card's error.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** One interval field's edit: replaces its text and clears the card's error. */
public final class GapValueChange implements ValueCallback {
    public final int index;
    public final MutableState gapsState;
    public final MutableState errorState;

    public GapValueChange(int index, int kind, MutableState gapsState, MutableState errorState) {
        this.index = index;
        this.gapsState = gapsState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(Object value) {
        // A new list is set rather than changing the held one, so the state receives a different
        // object and the previous list stays unchanged.
        ArrayList texts = new ArrayList((List) this.gapsState.getValue());
        // index must be below the list size, or set throws IndexOutOfBoundsException.
        texts.set(this.index, value);
        this.gapsState.setValue(texts);
        this.errorState.setValue(null);
        return Unit.INSTANCE;
    }
}
