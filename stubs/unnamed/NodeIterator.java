// Stand-in for androidx.arch.core.internal.SafeIterableMap.AscendingIterator: walks the entries from start to expected end.
package unnamed;

import java.util.Iterator;
import java.util.Map;

public class NodeIterator implements Iterator<Map.Entry<Object, Object>> {
    LinkedNode next;
    final LinkedNode end;

    /**
     * kind is ignored, and unlike SafeIterableMap, entries removed mid-walk aren't tracked.
     */
    public NodeIterator(LinkedNode start, LinkedNode end, int kind) {
        this.next = start;
        this.end = end;
    }

    public boolean hasNext() {
        return next != null;
    }

    public Map.Entry<Object, Object> next() {
        LinkedNode current = next;
        if (current == null) throw new java.util.NoSuchElementException();
        next = current == end ? null : current.next;
        return current;
    }
}
