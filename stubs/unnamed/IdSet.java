// Stand-in for a set of int ids: androidx.collection.MutableIntSet, and snapshot ids with empty as SnapshotIdSet.EMPTY.
package unnamed;

import java.util.HashSet;

public class IdSet {
    public static final IdSet empty = new IdSet(0);
    final HashSet<Integer> ids;

    public IdSet(int capacity) {
        ids = new HashSet<>(capacity);
    }

    public boolean add(int id) {
        return ids.add(id);
    }
}
