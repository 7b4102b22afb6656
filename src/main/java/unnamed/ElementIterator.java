/*
 * Walks a BuilderMap's slots and yields, depending on kind, an entry view (0), the key (1) or the
 * value (any other kind). Each next() checks the modification count, takes the slot at index,
 * records it as lastIndex and calls advance() before returning. The modification count is captured
 * at construction, so structural changes made to the map afterwards are caught by checkModCount.
 */
package unnamed;

import java.util.Iterator;

public final class ElementIterator extends IteratorBase implements Iterator, IterableMarker {
    /**
     * Selects what next() yields: 0 for a ListElementView, 1 for the key, anything else for the
     * value.
     */
    public final int kind;

    public ElementIterator(BuilderMap objectList, int kind) {
        super(0);
        this.kind = kind;
        this.map = objectList;
        this.lastIndex = -1;
        this.expectedModCount = objectList.modCount;
        // advance() is called once before the first next().
        advance();
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                checkModCount();
                int index = this.index;
                BuilderMap objectList = this.map;
                // Once index reaches the map's length, next() reports no such element.
                if (index >= objectList.length) {
                    ErrorUtil.noSuchElement();
                    return null;
                }
                this.index = index + 1;
                this.lastIndex = index;
                Object listElementView = new ListElementView(objectList, index);
                advance();
                return listElementView;
            case 1:
                checkModCount();
                int keyIndex = this.index;
                BuilderMap objectList2 = this.map;
                if (keyIndex >= objectList2.length) {
                    ErrorUtil.noSuchElement();
                    return null;
                }
                this.index = keyIndex + 1;
                this.lastIndex = keyIndex;
                Object key = objectList2.keys[keyIndex];
                advance();
                return key;
            default:
                checkModCount();
                int valueIndex = this.index;
                BuilderMap objectList3 = this.map;
                if (valueIndex >= objectList3.length) {
                    ErrorUtil.noSuchElement();
                    return null;
                }
                this.index = valueIndex + 1;
                this.lastIndex = valueIndex;
                Object[] objArr = objectList3.values;
                Object value = objArr[this.lastIndex];
                advance();
                return value;
        }
    }
}
