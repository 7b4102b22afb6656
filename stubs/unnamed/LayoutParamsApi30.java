// Stand-in for the API 30 window helper that stops an overlay from being fitted into the system bars; WindowCompat30 is its other name.
package unnamed;

import android.view.WindowManager;

public class LayoutParamsApi30 {
    public static void configure(WindowManager.LayoutParams params) {
        params.setFitInsetsTypes(0);
    }
}
