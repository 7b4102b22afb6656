// Stand-in for androidx.compose.ui.graphics.Outline.Rounded: its round rect, and the path when the corners differ.
package unnamed;

import android.graphics.Path;

public class RoundedOutline extends Outline {
    public final RoundRect roundRect;
    public Path roundRectPath;

    public RoundedOutline(RoundRect roundRect) {
        this.roundRect = roundRect;
    }
}
