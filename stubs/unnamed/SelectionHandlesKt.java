// Stand-in for androidx.compose.foundation.text.selection.SelectionHandlesKt.getAdjustedCoordinates: a handle position moved 1 px up.
package unnamed;

public class SelectionHandlesKt {
    public static long getAdjustedCoordinates(long position) {
        float y = Float.intBitsToFloat((int) position) - 1f;
        return (position & 0xffffffff00000000L) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
