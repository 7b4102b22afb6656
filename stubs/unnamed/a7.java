// Stand-in for androidx.compose.ui.graphics.AndroidPath: an Android Path.
package unnamed;

import android.graphics.Path;

public class a7 extends Path {
}
