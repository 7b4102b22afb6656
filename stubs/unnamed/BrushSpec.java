// Stand-in for androidx.compose.ui.graphics.Brush; SolidColor is its one kind.
package unnamed;

public abstract class BrushSpec {
    public abstract void applyTo(float alpha, long size, PaintWrapper paint);
}
