// Stand-in for androidx.lifecycle.ViewModelStore.
package unnamed;

import java.util.HashMap;

public class ModelStore {
    public final HashMap models = new HashMap();

    public ModelStore(int kind) {
    }

    /**
     * Drops models without clearing each, unlike ViewModelStore.
     */
    public void clear() {
        models.clear();
    }
}
