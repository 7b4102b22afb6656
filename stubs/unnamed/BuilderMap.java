// Stand-in for kotlin.collections.builders.MapBuilder: insertion-ordered keys and values.
package unnamed;

public class BuilderMap {
    public static final BuilderMap emptyMap = new BuilderMap();

    static {
        emptyMap.readOnly = true;
    }

    public Object[] keys = new Object[8];
    public Object[] values = new Object[8];
    public int length;
    public int count;
    public int modCount;
    public boolean readOnly;

    public void checkMutable() {
        if (readOnly) throw new UnsupportedOperationException();
    }

    public boolean addKey(Object key) {
        checkMutable();
        // Finds a key by a linear scan, where MapBuilder looks it up in a hash table.
        for (int i = 0; i < length; i++) {
            if (ObjectChecks.areEqual(keys[i], key)) return false;
        }
        if (length == keys.length) {
            keys = java.util.Arrays.copyOf(keys, length * 2);
            values = java.util.Arrays.copyOf(values, length * 2);
        }
        keys[length++] = key;
        count++;
        modCount++;
        return true;
    }
}
