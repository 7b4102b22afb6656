// Stand-in for androidx.compose.ui.unit.Dp.equals-impl0.
package unnamed;

public class FloatCompare {
    public static boolean equal(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
