/*
 * Holds a closed flag, an insertion-ordered key set and map, and a cache, plus a helper that
 * closes a resource.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class ResourceGroup {
    public volatile boolean closed;
    public final LinkedHashSet keys = new LinkedHashSet<>();
    public final LinkedHashMap entries = new LinkedHashMap<>();
    public final CacheStore cache = new CacheStore(7);

    /**
     * Null input does nothing. Any Exception from closing is rethrown wrapped in a
     * RuntimeException, so callers still see the failure.
     */
    public static void closeQuietly(AutoCloseable closeable) {
        if (closeable != null) {
            try {
                Formatter.closeResource(closeable);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
