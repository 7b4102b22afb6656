// Stand-in for androidx.compose.runtime.MutableState; MutableValue is its other name.
package unnamed;

public interface MutableState extends State {
    void setValue(Object value);

    default void setFloatValue(float value) {
        setValue(value);
    }
}
