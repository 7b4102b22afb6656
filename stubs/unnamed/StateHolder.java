// Stand-in for androidx.compose.runtime.SnapshotMutableStateImpl: a write of a new value re-runs the live hosts.
package unnamed;

import java.util.Objects;

public class StateHolder implements MutableValue, IntState {
    Object value;

    public StateHolder(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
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
