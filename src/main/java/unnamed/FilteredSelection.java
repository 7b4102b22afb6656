/*
 * Captures the layout of a selected entry together with the ids of those of its children, from
 * LayoutEntry.children(4, selected), that pass the keep filter. The IdSet is sized to the full
 * child count up front, and children that are filtered out leave that capacity unused.
 */
package unnamed;

import java.util.List;

public final class FilteredSelection {

       public final LayoutInfo layout;
       public final IdSet selection;

       public FilteredSelection(LayoutEntry selected, IdFilter keep) {
           this.layout = selected.layout;
           this.selection = new IdSet(LayoutEntry.children(4, selected).size());
           List list = LayoutEntry.children(4, selected);
           int size = list.size();
           for (int index = 0; index < size; index++) {
               LayoutEntry node = (LayoutEntry) list.get(index);
               if (keep.test(node.id)) {
                   this.selection.add(node.id);
               }
           }
       }
}
