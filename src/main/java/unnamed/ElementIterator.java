package unnamed;

import java.util.Iterator;

public final class ElementIterator extends IteratorBase implements Iterator, IterableMarker {
    public final int kind;

    public ElementIterator(BuilderMap objectList, int i) {
        super(0);
        this.kind = i;
        this.map = objectList;
        this.lastIndex = -1;
        // The map's modCount is captured here; checkModCount compares against it before every
        // element is read.
        this.expectedModCount = objectList.modCount;
        advance();
    }

    @Override
    public final Object next() {
        // kind selects what each slot yields: 0 a ListElementView over the slot, 1 the key, any
        // other value the stored value.
        switch (this.kind) {
            case 0:
                checkModCount();
                int i = this.index;
                BuilderMap objectList = this.map;
                if (i >= objectList.length) {
                    ErrorUtil.noSuchElement();
                    return null;
                }
                this.index = i + 1;
                // lastIndex is -1 until the first next, then holds the slot just returned.
                this.lastIndex = i;
                Object listElementView = new ListElementView(objectList, i);
                // advance runs after each element and once in the constructor, before index is
                // read again.
                advance();
                return listElementView;
            case 1:
                checkModCount();
                int i2 = this.index;
                BuilderMap objectList2 = this.map;
                if (i2 >= objectList2.length) {
                    ErrorUtil.noSuchElement();
                    return null;
                }
                this.index = i2 + 1;
                this.lastIndex = i2;
                Object obj = objectList2.keys[i2];
                advance();
                return obj;
            default:
                checkModCount();
                int i3 = this.index;
                BuilderMap objectList3 = this.map;
                if (i3 >= objectList3.length) {
                    ErrorUtil.noSuchElement();
                    return null;
                }
                this.index = i3 + 1;
                this.lastIndex = i3;
                Object[] objArr = objectList3.values;
                Object obj2 = objArr[this.lastIndex];
                advance();
                return obj2;
        }
    }
}
