// Stand-in for kotlin.collections.AbstractList.IteratorImpl: walks a list by index.
package unnamed;

import java.util.List;
import java.util.NoSuchElementException;

public class IndexedIterator implements java.util.Iterator {
    private int index;
    private final List list;

    /**
     * Starts at the given index here; Kotlin's IteratorImpl always starts at zero.
     */
    public IndexedIterator(int index, List list) {
        this.index = index;
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        return list.get(index++);
    }
}
