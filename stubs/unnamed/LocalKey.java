// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal: a CompositionLocal with its default value, and provides.
package unnamed;

public class LocalKey extends LocalDescriptor {
    public LocalKey(Object value) {
        super(value);
    }

    public ProvidedValue provides(Object value) {
        return new ProvidedValue(this, value, false, null, true);
    }
}
