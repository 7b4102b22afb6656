// Stand-in for androidx.compose.runtime.MutableIntState.
package unnamed;

public interface IntState extends IntValueState {
    int getIntValue();
}
