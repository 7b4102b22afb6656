// Stand-in for kotlinx.collections.immutable.implementations.immutableMap.TrieNode: a copy-on-write hash map.
package unnamed;

import java.util.HashMap;

public final class TrieNode {
    final HashMap<Object, Object> entries;

    TrieNode(HashMap<Object, Object> entries) {
        this.entries = entries;
    }

    /**
     * Ignores hash and shift, which kotlinx uses to pick trie levels.
     */
    public TrieNode remove(int hash, int shift, Object key) {
        if (!entries.containsKey(key)) return this;
        if (entries.size() == 1) return null;
        HashMap<Object, Object> copy = new HashMap<>(entries);
        copy.remove(key);
        return new TrieNode(copy);
    }

    TrieNode put(Object key, Object value) {
        HashMap<Object, Object> copy = new HashMap<>(entries);
        copy.put(key, value);
        return new TrieNode(copy);
    }
}
