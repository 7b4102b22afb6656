// Stand-in for androidx.collection.ArraySet as NotificationCompat merges people with it.
package unnamed;

public class OrderedArraySet extends java.util.LinkedHashSet {
    public OrderedArraySet(int capacity) {
        super(Math.max(capacity, 1));
    }
}
