// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape with one corner size: its outline is a round rect.
package unnamed;

public class RoundedCornerShape implements Shape {
    public final DpCornerSize corner;

    public RoundedCornerShape(DpCornerSize corner) {
        this.corner = corner;
    }

    @Override
    public Outline createOutline(long size, LayoutDirection direction, float density) {
        float w = Float.intBitsToFloat((int) (size >> 32)), h = Float.intBitsToFloat((int) size);
        float r = Math.min(corner.size * density, Math.min(w, h) / 2f);
        long radius = ((long) Float.floatToRawIntBits(r) << 32) | (Float.floatToRawIntBits(r) & 0xffffffffL);
        // A zero radius still gives a rounded outline; Compose gives a rectangle.
        return new RoundedOutline(new RoundRect(0f, 0f, w, h, radius));
    }
}
