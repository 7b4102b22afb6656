/*
 * Appends every element of an Iterable to a list, using one addAll call for a Collection and
 * adding element by element otherwise.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collection;
import java.util.Iterator;

public abstract class ListExtensions extends BaseCollections {
    public static void addAllTo(AbstractList list, Iterable elements) {
        // These calls throw NullPointerException on a null argument before anything is added.
        list.getClass();
        elements.getClass();
        if (elements instanceof Collection) {
            list.addAll((Collection) elements);
        } else {
            Iterator it = elements.iterator();
            while (it.hasNext()) {
                list.add(it.next());
            }
        }
    }
}
