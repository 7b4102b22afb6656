// Stand-in for androidx.arch.core.internal.SafeIterableMap.Entry: a key and value linked to their neighbours.
package unnamed;

import java.util.Map;

public class LinkedNode implements Map.Entry<Object, Object> {
    public final Object key, value;
    public LinkedNode next, previous;

    public LinkedNode(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    public Object getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }

    public Object setValue(Object value) {
        throw new UnsupportedOperationException();
    }

    public boolean equals(Object other) {
        return other instanceof LinkedNode && key.equals(((LinkedNode) other).key) && value.equals(((LinkedNode) other).value);
    }

    public int hashCode() {
        return key.hashCode() ^ value.hashCode();
    }

    public String toString() {
        return key + "=" + value;
    }
}
