// Stand-in for androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags; FlagUtils is its other name.
package unnamed;

public class IoUtils {
    public static int updateFlags(int flags) { return flags; }

    public static int toFlags(int flags) { return flags; }

    public static int withFlags(int flags) { return flags; }
}
