package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The assist settings and the vision circle's size, kept with the other app settings. */
public class TunerPrefs {
    public static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("wzry_quick_equip_settings", 0);
    }

    public static SharedPreferences getPrefs(Context context) { return preferences(context); }

    /** The circle's width in percent of the screen height. */
    public static float getWidthPercent(SharedPreferences prefs) {
        return Ranges.clampFloat(prefs.getFloat("assist_vision_width_percent", 62.0f), 20.0f, 200.0f);
    }

    /** The circle's height in percent of the screen height. */
    public static float getHeightPercent(SharedPreferences prefs) {
        return Ranges.clampFloat(prefs.getFloat("assist_vision_height_percent", 46.0f), 20.0f, 200.0f);
    }
}
