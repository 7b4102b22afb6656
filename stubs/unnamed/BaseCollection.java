// Stand-in for kotlin.collections.AbstractList under another name: its size is getSize.
package unnamed;

public abstract class BaseCollection extends ReadOnlyList {
    public BaseCollection(int flags) {
    }

    public abstract int getSize();

    public int size() {
        return getSize();
    }
}
