/*
 * Static entry points over ShopSlotLayout. currentScreen copies getScreenSize's result into a
 * ScreenMetrics, and the other two methods forward their arguments unchanged to loadButtonPosition
 * and getSlotLabel.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The shop layout as the accessibility service reads it. */
public abstract class ShopLayoutRepository extends ShopSlotLayout {
    public static ScreenMetrics currentScreen(Context context) {
        ScreenSize screen = getScreenSize(context);
        return new ScreenMetrics(screen.width, screen.height, screen.density, screen.densityDpi);
    }

    public static ButtonPosition loadPosition(SharedPreferences prefs, ScreenSize screen, String key, String label) { return loadButtonPosition(prefs, screen, key, label); }

    public static String defaultPosition(String key) { return getSlotLabel(key); }
}
