// Stand-in for kotlin.collections.builders.SetBuilder.
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

public class LinkedSet extends AbstractSet {
    public static final LinkedSet empty = new LinkedSet(BuilderMap.emptyMap);
    public final BuilderMap backing;

    public LinkedSet() {
        this(new BuilderMap());
    }

    LinkedSet(BuilderMap backing) {
        this.backing = backing;
    }

    @Override
    public boolean add(Object element) {
        return backing.addKey(element);
    }

    @Override
    public Iterator iterator() {
        return new ElementIterator(backing, 1);
    }

    @Override
    public int size() {
        return backing.count;
    }
}
