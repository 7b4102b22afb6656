// Stand-in for ComposeView as the overlay windows use it.
package unnamed;

import android.content.Context;

public class OverlayContentView extends ComposeView {
    public OverlayContentView(Context context) {
        super(context);
    }
}
