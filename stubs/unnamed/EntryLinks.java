// Stand-in for kotlinx.collections.immutable.implementations.persistentOrderedSet.Links.
package unnamed;

public class EntryLinks {
    public final Object previous, next;

    public EntryLinks(Object previous, Object next) {
        this.previous = previous;
        this.next = next;
    }
}
