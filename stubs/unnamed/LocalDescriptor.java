// Stand-in for androidx.compose.runtime.CompositionLocal under another name.
package unnamed;

public class LocalDescriptor extends LocalKey {
    public LocalDescriptor(Object value) {
        super(value);
    }
}
