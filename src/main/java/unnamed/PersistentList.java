/*
 * An abstract base for lists whose changes return a new PersistentList instead of mutating.
 * Single-element edits are left to subclasses. Bulk append goes through the mutable builder from
 * toBuilder. Membership rests on indexOf, iteration on listIterator, and subList on a SubListView
 * over this list.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/** Shared scaffolding for persistent lists. */
public abstract class PersistentList extends BaseCollection {

    public PersistentList() {
        super(0);
    }

    public abstract PersistentList setAt(int index, Object element);

    public abstract PersistentList removeAt(int index);

    public abstract PersistentList insertAt(int index, Object element);

    public abstract PersistentList removeAllMatching(ElementFilter filter);

    @Override
    public final boolean contains(Object element) {
        // Membership uses the subclass's indexOf, so it follows that method's equality rule; -1
        // means absent.
        return indexOf(element) != -1;
    }

    @Override
    public final boolean containsAll(Collection elements) {
        // An empty argument returns true at once. Otherwise each element is checked with contains
        // and the loop stops at the first miss, costing up to one indexOf scan per element.
        if ((elements instanceof Collection) && elements.isEmpty()) return true;
        for (Object e : (Iterable<?>) elements) {
            if (!contains(e)) return false;
        }
        return true;
    }

    public abstract PersistentList append(Object element);

    public PersistentList appendAll(Collection elements) {
        // All elements are added through one builder, so a large collection yields a single new
        // list rather than one per element.
        PersistentListBuilder builder = toBuilder();
        builder.addAll(elements);
        return builder.build();
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        // The view is built over this list with the given bounds instead of copying elements.
        return new SubListView(this, fromIndex, toIndex);
    }

    public abstract PersistentListBuilder toBuilder();
}
