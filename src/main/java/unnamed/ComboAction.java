package unnamed;

import java.util.List;

/** One combo step: the button it uses and the strokes it dispatches together. */
public final class ComboAction {
    public final String key;
    public final List strokes;

    public ComboAction(String key, List strokes) {
        this.key = key;
        this.strokes = strokes;
    }
}
