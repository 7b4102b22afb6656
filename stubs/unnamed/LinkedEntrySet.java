// Stand-in for kotlinx.collections.immutable.implementations.persistentOrderedSet.PersistentOrderedSet.
package unnamed;

public class LinkedEntrySet {
    public final Object first, last;
    public final PersistentLinkMap links;

    public LinkedEntrySet(Object first, Object last, PersistentLinkMap links) {
        this.first = first;
        this.last = last;
        this.links = links;
    }
}
