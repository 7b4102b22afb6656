// Stand-in for androidx.core.view.WindowInsetsCompat: the platform insets it wraps; WindowInsetsWrapper is its other name.
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class InsetsSnapshot {
    final WindowInsets insets;

    InsetsSnapshot(WindowInsets insets) {
        this.insets = insets;
    }

    public static WindowInsetsWrapper from(WindowInsets insets, View view) {
        return new WindowInsetsWrapper(insets);
    }

    public WindowInsets toPlatform() {
        return insets;
    }
}
