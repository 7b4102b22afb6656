// Stand-in for androidx.compose.ui.platform.CompositionLocalsKt: LocalViewConfiguration, with no default.
package unnamed;

public class Locals {
    public static final LocalKey VIEW_CONFIG = new LocalKey(null);
}
