// Stand-in for kotlin.collections.AbstractList as its subclasses extend it: the size through getSize.
package unnamed;

public abstract class BaseCollection extends ReadOnlyList {
    public BaseCollection(int unused) {
    }

    public abstract int getSize();

    @Override
    public int size() {
        return getSize();
    }
}
