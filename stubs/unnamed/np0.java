// Stand-in for androidx.compose.ui.graphics.Outline.Generic.
package unnamed;

import android.graphics.Path;

public class np0 extends Outline {
    public Path a;
}
