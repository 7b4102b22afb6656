/*
 * Window of size toIndex - offset over a BaseCollection that maps index i to backing index offset
 * + i. It reads through to the backing collection on each get. The bounds are checked against the
 * backing size only at construction.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class RangeView extends BaseCollection implements RandomAccess {
    public final int offset;
    public final int size;
    public final BaseCollection backing;

    public RangeView(BaseCollection backing, int offset, int toIndex) {
        super(0);
        this.backing = backing;
        this.offset = offset;
        SharedOps.checkRangeIndexes(offset, toIndex, backing.getSize());
        this.size = toIndex - offset;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final Object get(int index) {
        // An out-of-range index goes to Errors.indexOutOfBounds, and null is returned after it.
        int i = this.size;
        Object obj = null;
        if (index >= 0 && index < i) {
            return backing.get(offset + index);
        } else {
            Errors.indexOutOfBounds(Formatter.concat("index: ", index, ", size: ", i));
            return obj;
        }
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        SharedOps.checkRangeIndexes(fromIndex, toIndex, size);
        // Nested views collapse onto the same backing collection. Example: offset 3 with
        // subList(1, 4) gives a view over backing indexes 4 to 6.
        return new RangeView(backing, fromIndex + offset, offset + toIndex);
    }
}
