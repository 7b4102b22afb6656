// Stand-in for kotlinx.collections.immutable.ImmutableList.SubList: a read-only view of fromIndex until toIndex of a list.
package unnamed;

public class SubListView extends ReadOnlyList {
    final PersistentList source;
    final int fromIndex, size;

    public SubListView(PersistentList source, int fromIndex, int toIndex) {
        if (fromIndex < 0 || toIndex > source.size() || fromIndex > toIndex) throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + source.size());
        this.source = source;
        this.fromIndex = fromIndex;
        this.size = toIndex - fromIndex;
    }

    public Object get(int index) {
        if (index < 0 || index >= size) throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        return source.get(fromIndex + index);
    }

    public int size() {
        return size;
    }
}
