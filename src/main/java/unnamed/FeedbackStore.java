/*
 * Holds fixed troubleshooting notes and loads the two quick-chat button positions for one screen
 * size from SharedPreferences, falling back to built-in fractions. Keys are built per resolution
 * by keyPrefix, so each screen size keeps its own saved points.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.LinkedHashMap;

/**
 * Quick-chat points (the chat button and the send button) per screen, and the troubleshooting
 * notes of the adaptation page (problem to advice).
 */
public class FeedbackStore {
    /**
     * LinkedHashMap keeps insertion order, so the notes iterate in the order they are put below.
     */
    public static final LinkedHashMap reasons = new LinkedHashMap();

    static {
        reasons.put("点击位置偏了", "先切换商店位置和装备分类位置；仍不准时，进入坐标校准，按当前机型补坐标。");
        reasons.put("点了没有反应", "确认已开启悬浮窗权限和无障碍服务，并在王者横屏界面使用。");
        reasons.put("换装太慢或漏点", "从较低点击速度开始测试，确认无误后再逐步提高速度。");
    }

    /**
     * Example: a 2400x1080 screen gives quick_chat_v1_2400x1080, and the chat button's x key
     * becomes quick_chat_v1_2400x1080_quick_chat_open_x.
     */
    public static String keyPrefix(ScreenSize screen) {
        return "quick_chat_v1_" + screen.width + "x" + screen.height;
    }

    public static LinkedHashMap loadPositions(Context context, ScreenSize screen) {
        SharedPreferences prefs = context.getSharedPreferences("wzry_quick_equip_settings", Context.MODE_PRIVATE);
        LinkedHashMap positions = new LinkedHashMap();
        // Defaults are fractions of the screen: 0.80, 0.06 for the chat button and 0.90, 0.90 for
        // send.
        positions.put("quick_chat_open", load(prefs, screen, "quick_chat_open", "聊", 0.80f, 0.06f));
        positions.put("quick_chat_send", load(prefs, screen, "quick_chat_send", "发", 0.90f, 0.90f));
        return positions;
    }

    static ButtonPosition load(SharedPreferences prefs, ScreenSize screen, String key, String label, float x, float y) {
        // NaN as the default fails every comparison below, so a missing key counts as unsaved.
        float savedX = prefs.getFloat(keyPrefix(screen) + "_" + key + "_x", Float.NaN);
        float savedY = prefs.getFloat(keyPrefix(screen) + "_" + key + "_y", Float.NaN);
        // Both coordinates must be saved and within 0 to 1, otherwise both defaults are used; for
        // example, a saved x of 0.5 with y 1.3 yields the default point marked "default".
        boolean saved = savedX >= 0.0f && savedX <= 1.0f && savedY >= 0.0f && savedY <= 1.0f;
        return saved ? new ButtonPosition(key, label, savedX, savedY, "local") : new ButtonPosition(key, label, x, y, "default");
    }
}
