// Stand-in for androidx.compose.ui.input.pointer.PointerId.equals-impl0.
package unnamed;

public class IdUtil {
    public static boolean equal(long a, long b) { return a == b; }
}
