package unnamed;

import java.util.Iterator;

/**
 * Walks a qb or rb by index up to a size fixed at construction. Kind 0 reads through g, kind 1
 * through k, and kind 2 reads rb.e directly.
 */
public final class ElementIterator2 implements Iterator<Object>, w90 {
   public boolean canRemove;
   public int kind;
   public int position;
   public Object source;
   public int size;

   public ElementIterator2(int size) {
      this.size = size;
   }

   public ElementIterator2(rb store) {
      this(store.f);
      this.kind = 2;
      this.source = store;
   }

   /**
    * Every kind stores the same store; only the read and remove calls differ by kind.
    */
   public ElementIterator2(qb store, int kind) {
      this(store.f);
      this.kind = kind;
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
               element = ((qb)source).g(index);
               break;
            case 1:
               element = ((qb)source).k(index);
               break;
            default:
               element = ((rb)source).e[index];
         }

         ++this.position;
         this.canRemove = true;
         return element;
      }
   }

   @Override
   public void remove() {
      // Only one remove is allowed per next. Stepping position back keeps the element that shifts
      // into this index from being skipped, and size shrinks to match.
      if (this.canRemove) {
         int index = this.position - 1;
         this.position = index;
         int kind = this.kind;
         Object source = this.source;
         switch(kind) {
            case 0:
               ((qb)source).i(index);
               break;
            case 1:
               ((qb)source).i(index);
               break;
            default:
               ((rb)source).a(index);
         }

         --this.size;
         this.canRemove = false;
      } else {
         Errors.illegalState("Call next() before removing an element.");
      }

   }
}
