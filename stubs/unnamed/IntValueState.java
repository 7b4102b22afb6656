// Stand-in for androidx.compose.runtime.MutableIntState (its setter).
package unnamed;

public interface IntValueState {
    void setInt(Integer value);
}
