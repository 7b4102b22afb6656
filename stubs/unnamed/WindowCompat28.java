// Stand-in for the API 28 window helper that lets an overlay reach into the display cutout; allowCutout and applyApi28 are its other names.
package unnamed;

import android.view.WindowManager;

public class WindowCompat28 {
    public static void configure(WindowManager.LayoutParams params) {
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }

    public static void allowCutout(WindowManager.LayoutParams params) { configure(params); }

    public static void applyApi28(WindowManager.LayoutParams params) { configure(params); }
}
