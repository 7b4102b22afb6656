// Stand-in for androidx.compose.ui.graphics.Brush; f71 (SolidColor) is its one kind.
package unnamed;

public abstract class BrushSpec {
    public abstract void applyTo(float alpha, long size, PaintWrapper paint);
}
