// Stand-in for androidx.compose.runtime.PersistentCompositionLocalMap; LocalsMap, LocalValueMap and ScopeValues are its other names.
package unnamed;

import java.util.HashMap;

public class LocalMap extends HashMap<Object, Object> implements LocalsMap, LocalValueMap, ScopeValues {
    public LocalMap() {
    }

    public LocalMap(LocalMap outer) {
        super(outer);
    }
}
