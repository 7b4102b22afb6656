// Stand-in for androidx.compose.ui.graphics.Brush under another name.
package unnamed;

public abstract class PaintSource extends BrushSpec {
}
