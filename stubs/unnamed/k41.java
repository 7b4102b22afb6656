// Stand-in for androidx.compose.ui.graphics.Shape: its outline at a size, a rectangle unless the shape says otherwise.
package unnamed;

public interface k41 {
    default Outline createOutline(long size, ya0 direction, float density) {
        return new op0(new qw0(0f, 0f, Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) size)));
    }
}
