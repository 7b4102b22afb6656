// Stand-in for androidx.core.view.ViewCompat.requestApplyInsets.
package unnamed;

import android.view.View;

public class InsetsRequester {
    public static void request(View view) {
        view.requestApplyInsets();
    }
}
