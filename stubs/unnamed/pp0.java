// Stand-in for androidx.compose.ui.graphics.Outline.Rounded: its round rect, and the path when the corners differ.
package unnamed;

import android.graphics.Path;

public class pp0 extends Outline {
    public final wy0 a;
    public Path b;

    public pp0(wy0 roundRect) {
        a = roundRect;
    }
}
