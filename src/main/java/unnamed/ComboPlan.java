package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The gestures of each combo step, and the gap from the start of each step to the next one. */
public final class ComboPlan {
    public final ArrayList actions;
    public final List gaps;

    public ComboPlan(ArrayList actions, List gaps) {
        this.actions = actions;
        this.gaps = gaps;
    }
}
