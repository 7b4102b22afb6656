/*
 * Holds entries in a chain from head to tail, with a hash index alongside. It keeps every iterator
 * it hands out as a key in a weak map. equals, hashCode and toString each walk the chain through
 * iterator(), so each call registers one more tracked iterator.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public final class ObservableLinkedMap implements Iterable<Map.Entry<Object, Object>> {
    public LinkedNode head;
    public LinkedNode tail;
    /**
     * Weak keys let iterators that are no longer referenced drop out without explicit removal; the
     * value stored here is always Boolean.FALSE.
     */
    public final WeakHashMap iterators = new WeakHashMap();
    public int size = 0;
    public final HashMap index = new HashMap();

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ObservableLinkedMap)) {
            return false;
        }
        ObservableLinkedMap that = (ObservableLinkedMap) other;
        // Comparing sizes first lets maps of different sizes fail without walking either chain.
        if (this.size != that.size) {
            return false;
        }
        Iterator<Map.Entry<Object, Object>> i1 = iterator();
        Iterator<Map.Entry<Object, Object>> i2 = that.iterator();
        while (i1.hasNext() && i2.hasNext()) {
            Map.Entry<Object, Object> n1 = i1.next();
            Object n2 = i2.next();
            // Entries are compared with n1.equals, and a null n1 matches only a null n2.
            if ((n1 == null && n2 != null) || (n1 != null && !n1.equals(n2))) {
                return false;
            }
        }
        // Entries left over on either side mean the maps are unequal.
        if (i1.hasNext() || i2.hasNext()) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Sums the entry hashes, so the result ignores order while equals does not; equal maps
        // still hash equal.
        int hash = 0;
        Iterator<Map.Entry<Object, Object>> i = iterator();
        while (i.hasNext()) {
            hash = hash + i.next().hashCode();
        }
        return hash;
    }

    // Each iterator is tracked weakly so it can be notified of changes
    @Override
    public final Iterator<Map.Entry<Object, Object>> iterator() {
        // Starts at head with index 0 and is registered before it is returned.
        NodeIterator it = new NodeIterator(this.head, this.tail, 0);
        iterators.put(it, Boolean.FALSE);
        return it;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        Iterator<Map.Entry<Object, Object>> i = iterator();
        while (i.hasNext()) {
            sb.append(i.next().toString());
            if (i.hasNext()) {
                sb.append(", ");
            }
        }
        sb.append("]");
        return sb.toString();
    }
}
