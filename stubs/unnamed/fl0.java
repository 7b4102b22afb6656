// Stand-in for androidx.compose.runtime.MutableState under another name.
package unnamed;

public interface fl0 extends ReadableState {
    void setValue(Object value);
}
