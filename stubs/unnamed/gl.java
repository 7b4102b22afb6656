// Stand-in for androidx.compose.ui.platform.AbstractComposeView.
package unnamed;

import android.content.Context;

public class gl extends LayoutNode {
    public gl(Context context) {
        super(context);
    }
}
