// Stand-in for androidx.compose.ui.graphics.Shape: its outline at a size, a rectangle unless the shape says otherwise.
package unnamed;

public interface k41 {
    default c90 createOutline(long size, LayoutDirection direction, float density) {
        return new op0(new Rect(0f, 0f, Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) size)));
    }
}
