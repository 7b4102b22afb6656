// Stand-in for kotlin.collections.MapsKt; MapUtils is its other name.
package unnamed;

import java.util.ArrayList;
import java.util.Map;
import java.util.NoSuchElementException;

public class CollectionUtil {
    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 0) return expectedSize;
        if (expectedSize < 3) return expectedSize + 1;
        if (expectedSize < (1 << 30)) return (int) (expectedSize / 0.75f + 1.0f);
        return Integer.MAX_VALUE;
    }

    public static void putAll(Map map, ButtonPreset[] pairs) {
        for (ButtonPreset pair : pairs) map.put(pair.first, pair.second);
    }

    /**
     * Kotlin's getValue returns a withDefault map's default for an absent key; this stub has no
     * such step and throws.
     */
    public static Object getValue(Object key, Map map) {
        Object value = map.get(key);
        if (value == null && !map.containsKey(key)) throw new NoSuchElementException("Key " + key + " is missing in the map.");
        return value;
    }

    public static ArrayList filterByPrefix(String prefix, Map map) {
        ArrayList values = new ArrayList();
        for (Object entry : map.entrySet()) {
            if (((String) ((Map.Entry) entry).getKey()).startsWith(prefix)) values.add(((Map.Entry) entry).getValue());
        }
        return values;
    }
}
