// Stand-in for kotlin.collections.builders.MapBuilder.Itr, the base of ElementIterator.
package unnamed;

import java.util.ConcurrentModificationException;

public class IteratorBase {
    public BuilderMap map;
    public int index;
    public int lastIndex;
    public int expectedModCount;

    public IteratorBase(int index) {
        this.index = index;
    }

    public boolean hasNext() {
        return index < map.length;
    }

    /** Slots are never left empty by this stand-in, so no slot is skipped. */
    public void advance() {
    }

    public void checkModCount() {
        if (map.modCount != expectedModCount) throw new ConcurrentModificationException();
    }
}
