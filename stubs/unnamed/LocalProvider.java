// Stand-in for androidx.compose.runtime.staticCompositionLocalOf: a local whose default its factory makes.
package unnamed;

public class LocalProvider extends LocalKey {
    public LocalProvider(Computable defaultFactory) {
        super(defaultFactory.invoke());
    }
}
