// Stand-in for androidx.compose.ui.unit.IntSize's equality of packed values.
package unnamed;

public class FloatMath {
    public static boolean equal(long a, long b) {
        return a == b;
    }
}
