// Stand-in for androidx.compose.ui.graphics.Shape: its outline at a size, a rectangle unless the shape says otherwise.
package unnamed;

public interface Shape {
    default Outline createOutline(long size, LayoutDirection direction, float density) {
        return new RectangleOutline(new LayoutCoords(0f, 0f, Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) size)));
    }
}
