// Stand-in for WindowInsetsCompat under another name.
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class WindowInsetsWrapper extends InsetsSnapshot {
    WindowInsetsWrapper(WindowInsets insets) {
        super(insets);
    }

    public static WindowInsetsWrapper wrap(WindowInsets insets, View view) {
        return from(insets, view);
    }
}
