// Stand-in for androidx.collection.MutableObjectIntMap: an int per key.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public class IntValueMap {
    final ArrayList<Object> keys = new ArrayList<>();
    public int[] values = new int[0];

    public int indexOf(Object key) {
        return keys.indexOf(key);
    }

    /**
     * Takes the value first; the library's put takes the key first.
     */
    public void put(int value, Object key) {
        int index = keys.indexOf(key);
        if (index < 0) {
            index = keys.size();
            keys.add(key);
            values = Arrays.copyOf(values, index + 1);
        }
        values[index] = value;
    }
}
