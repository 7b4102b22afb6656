// Stand-in for ViewCompat.Api21Impl.callCompatInsetsAnimationCallback: no compat animation callback is registered here.
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class LegacyInsets {
    public static void dispatch(WindowInsets insets, View view) {
    }
}
