// Stand-in for androidx.collection.ArraySet: its element array, size and removeAt.
package unnamed;

public class ArraySet {
    public Object[] array = new Object[0];
    public int size;

    public Object removeAt(int index) {
        Object removed = array[index];
        System.arraycopy(array, index + 1, array, index, --size - index);
        array[size] = null;
        return removed;
    }
}
