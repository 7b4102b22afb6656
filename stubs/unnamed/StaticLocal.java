// Stand-in for androidx.compose.runtime.staticCompositionLocalOf under another name.
package unnamed;

public class StaticLocal extends LocalProvider {
    public StaticLocal(Computable defaultFactory) {
        super(defaultFactory);
    }
}
