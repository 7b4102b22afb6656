// Stand-in for androidx.compose.runtime.SnapshotMutableStateImpl (a write of a new value re-runs the live hosts), also a service's saved-state controller that is its own registry.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Objects;

public class StateHolder implements MutableValue, IntState, StateRegistry {
    Object value;
    public Object registry = this;
    HashMap<String, StateProvider> providers;

    public StateHolder(Object value) {
        this.value = value;
    }

    public void attach(Object savedState) {
    }

    public void registerProvider(String key, StateProvider provider) {
        if (providers == null) providers = new HashMap<>();
        if (providers.putIfAbsent(key, provider) != null) throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // A write from a background job is applied on the main thread, where the hosts re-run.
            new Handler(Looper.getMainLooper()).post(() -> setValue(value));
            return;
        }
        if (!Objects.equals(value, this.value)) {
            this.value = value;
            ComposeView.stateChanged();
        }
    }

    public int getIntValue() {
        return ((Number) value).intValue();
    }

    public float floatValue() {
        return ((Number) value).floatValue();
    }

    public void setInt(Integer value) {
        setValue(value);
    }
}
