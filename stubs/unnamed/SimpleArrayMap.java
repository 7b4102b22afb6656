// Stand-in for androidx.collection.SimpleArrayMap: size, keyAt, valueAt and removeAt over keys and values interleaved.
package unnamed;

public class SimpleArrayMap {
    public Object[] array = new Object[0];
    public int size;

    public Object keyAt(int index) {
        return array[index << 1];
    }

    public Object valueAt(int index) {
        return array[(index << 1) + 1];
    }

    public Object removeAt(int index) {
        Object removed = valueAt(index);
        System.arraycopy(array, (index + 1) << 1, array, index << 1, (--size - index) << 1);
        array[size << 1] = array[(size << 1) + 1] = null;
        return removed;
    }
}
