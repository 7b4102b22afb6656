/*
 * Iterates a SimpleArrayMap's keys or values, or an ArraySet's elements, by index, and can remove
 * the element last returned. next reads at position and then advances it. remove steps position
 * back, removes that index from the source and lowers size by one, so iteration resumes at the
 * same index. canRemove is set by next and cleared by remove, so remove works at most once per
 * next.
 */
package unnamed;

import java.util.Iterator;

/**
 * Walks a SimpleArrayMap or ArraySet by index up to a size fixed at construction. Kind 0 reads through
 * keyAt, kind 1 through valueAt, and kind 2 reads ArraySet.array directly.
 */
public final class ElementIterator2 implements Iterator<Object>, IterableMarker {
   /**
    * Gates remove: true only between a next call and the following remove.
    */
   public boolean canRemove;
   public int kind;
   public int position;
   public Object source;
   /**
    * Bound for position, taken from the source at construction and lowered by one on each remove
    * made through this iterator.
    */
   public int size;

   /**
    * Leaves kind and position at 0, so this alone iterates map keys once a source is set.
    */
   public ElementIterator2(int size) {
      this.size = size;
   }

   public ElementIterator2(ArraySet store) {
      this(store.size);
      this.kind = 2;
      this.source = store;
   }

   public ElementIterator2(SimpleArrayMap store, int kind) {
      this(store.size);
      this.kind = kind;
      // Both branches store the map the same way, and the stored kind alone later decides between
      // keys and values.
      switch(kind) {
         case 1:
            this.source = store;
            return;
         default:
            this.source = store;
      }
   }

   @Override
   public boolean hasNext() {
      boolean hasMore;
      if (this.position < this.size) {
         hasMore = true;
      } else {
         hasMore = false;
      }

      return hasMore;
   }

   @Override
   public Object next() {
      // Past the end this calls Errors.noSuchElement(), and returns null only if that call returns.
      if (!this.hasNext()) {
         Errors.noSuchElement();
         return null;
      } else {
         int index = this.position;
         int kind = this.kind;
         Object source = this.source;
         Object element;
         switch(kind) {
            case 0:
               element = ((SimpleArrayMap)source).keyAt(index);
               break;
            case 1:
               element = ((SimpleArrayMap)source).valueAt(index);
               break;
            default:
               element = ((ArraySet)source).array[index];
         }

         ++this.position;
         this.canRemove = true;
         return element;
      }
   }

   @Override
   public void remove() {
      if (this.canRemove) {
         // Steps back to the index next just returned. For example, after reading index 3 position
         // is 4, so index 3 is removed and position becomes 3.
         int index = this.position - 1;
         this.position = index;
         int kind = this.kind;
         Object source = this.source;
         switch(kind) {
            case 0:
               ((SimpleArrayMap)source).removeAt(index);
               break;
            case 1:
               ((SimpleArrayMap)source).removeAt(index);
               break;
            default:
               ((ArraySet)source).removeAt(index);
         }

         // Keeps hasNext in step with the source, which is one element shorter.
         --this.size;
         this.canRemove = false;
      } else {
         Errors.illegalState("Call next() before removing an element.");
      }

   }
}
