// Stand-in for androidx.compose.ui.graphics.SolidColor.
package unnamed;

public class SolidColor extends BrushSpec {
    public final long color;

    public SolidColor(long color) {
        this.color = color;
    }

    @Override
    public void applyTo(float alpha, long size, PaintWrapper paint) {
        long c = alpha != 1f ? Colors.copy(alpha * (color >>> 56) / 255f, color) : color;
        paint.nativePaint.setColor((int) (c >>> 32));
        paint.nativePaint.setShader(null);
    }
}
