// Stand-in for androidx.compose.ui.text.style.LineHeightStyle: alignment, trim and mode.
package unnamed;

public class TextGeometry {
    public final float fontScale;
    public final int fontStyleIndex, fontWeightIndex;

    public TextGeometry(float fontScale, int fontStyleIndex, int fontWeightIndex) {
        this.fontScale = fontScale;
        this.fontStyleIndex = fontStyleIndex;
        this.fontWeightIndex = fontWeightIndex;
    }
}
