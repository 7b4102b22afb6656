// Stand-in for androidx.compose.ui.graphics.Outline.Rounded: its round rect, and the path when the corners differ.
package unnamed;

public class RoundedOutline extends c90 {
    public final RoundRect roundRect;
    public a7 roundRectPath;

    public RoundedOutline(RoundRect roundRect) {
        this.roundRect = roundRect;
    }
}
