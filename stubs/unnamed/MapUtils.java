// Stand-in for kotlin.collections.MapsKt under another name.
package unnamed;

import java.util.Map;

public class MapUtils extends CollectionUtil {
    public static int capacity(int expectedSize) { return mapCapacity(expectedSize); }

    public static Object getRequired(Object key, Map map) { return getValue(key, map); }
}
