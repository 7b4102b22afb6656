// Stand-in for kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap.
package unnamed;

import java.util.HashMap;

public class PersistentLinkMap {
    public static final PersistentLinkMap EMPTY = new PersistentLinkMap(new TrieNode(new HashMap<>()), 0);
    public final TrieNode root;
    public final int size;

    public PersistentLinkMap(TrieNode root, int size) {
        this.root = root;
        this.size = size;
    }

    public Object get(Object key) {
        return root.entries.get(key);
    }

    public PersistentLinkMap put(Object key, Object value) {
        return new PersistentLinkMap(root.put(key, value), root.entries.containsKey(key) ? size : size + 1);
    }
}
