// Stand-in for androidx.compose.runtime.compositionLocalOf: a local whose default its factory makes.
package unnamed;

public class LocalFactory {
    public static LocalKey create(Computable defaultFactory) {
        return new LocalProvider(defaultFactory);
    }
}
