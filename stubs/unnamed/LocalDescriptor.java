// Stand-in for androidx.compose.runtime.CompositionLocal: a key with its default value; LocalKey extends it.
package unnamed;

public class LocalDescriptor {
    final Object value;

    public LocalDescriptor(Object value) {
        this.value = value;
    }
}
