// Stand-in for androidx.compose.runtime.CompositionLocal: a key with its default value.
package unnamed;

public class LocalKey {
    final Object value;

    public LocalKey(Object value) {
        this.value = value;
    }
}
