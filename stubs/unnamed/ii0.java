// Stand-in for kotlin.collections.MapsKt under another name.
package unnamed;

import java.util.Map;

public class ii0 extends CollectionUtil {
    public static int C(int expectedSize) { return mapCapacity(expectedSize); }

    public static void D(Map map, ButtonPreset[] pairs) { putAll(map, pairs); }
}
