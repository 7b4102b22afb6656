// Stand-in for androidx.compose.runtime.MutableState under another name, with setFloatValue as h.
package unnamed;

public interface fl0 extends ReadableState {
    void setValue(Object value);

    default void h(float value) {
        setValue(value);
    }
}
