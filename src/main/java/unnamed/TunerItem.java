package unnamed;

import android.graphics.RectF;

/** A touch target of the tuner: its kind, bounds, side and signed step. */
public final class TunerItem {
    public final ItemType type;
    public final RectF bounds;
    public final boolean leftSide;
    public final int step;

    public TunerItem(ItemType type, RectF bounds, boolean leftSide, int step) {
        this.type = type;
        this.bounds = bounds;
        this.leftSide = leftSide;
        this.step = step;
    }
}
