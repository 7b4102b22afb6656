/*
 * Applies one tuner button press to the saved settings and redraws the affected overlay. The mode
 * chooses the vision circle or the range guide, the tag chooses size or offset, and the side flag
 * chooses the axis. Each branch reads the current value, adds the signed step, clamps it and puts
 * it into one editor. That editor is applied before the refresh, so the redraw reads the new
 * values.
 */
package unnamed;

import android.content.SharedPreferences;

import com.example.wzryquickequip.service.WzryAccessibilityService;

/**
 * A tuner button: tag 0 changes the size, tag 1 the offset, of the vision circle or of
 * Ganjiang's range guide. The side flag picks width / x (true) or height / y (false).
 */
public final class TunerModeCallback implements ValueAdjuster {
    public final WzryAccessibilityService service;
    public final TunerMode mode;
    public final int tag;

    public TunerModeCallback(WzryAccessibilityService service, TunerMode mode, int tag) {
        this.service = service;
        this.mode = mode;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object leftSide, Object step) {
        boolean left = (Boolean) leftSide;
        int delta = (Integer) step;
        SharedPreferences prefs = TunerPrefs.getPrefs(service);
        SharedPreferences.Editor editor = prefs.edit();
        if (mode == TunerMode.VISION) {
            if (tag == 0) {
                String key = left ? "assist_vision_width_percent" : "assist_vision_height_percent";
                float current = left ? TunerPrefs.getWidthPercent(prefs) : TunerPrefs.getHeightPercent(prefs);
                // The size is kept within 20 to 200, the same range TunerPrefs clamps to on read.
                editor.putFloat(key, Ranges.clampFloat(current + delta, 20.0f, 200.0f));
            } else {
                String key = left ? "assist_vision_offset_x_dp" : "assist_vision_offset_y_dp";
                // The defaults 2 and 42 match the ones VisionCircleOverlay draws with, and offsets
                // stay within ±160 dp.
                editor.putInt(key, Ranges.clampInt(prefs.getInt(key, left ? 2 : 42) + delta, -160, 160));
            }
        } else if (tag == 0) {
            ScreenSize screen = ShopSlotLayout.getScreenSize(service);
            int current = left ? ComboConfig.rangePercentX(prefs, screen) : ComboConfig.rangePercentY(prefs, screen);
            // The range percent is saved under a per-screen key prefix and kept within 70 to 200.
            editor.putInt(ComboConfig.keyPrefix("ganjiang", screen) + (left ? "_range_percent_x" : "_range_percent_y"), Ranges.clampInt(current + delta, 70, 200));
        } else {
            String key = left ? "combo_v1_ganjiang_offset_x_dp" : "combo_v1_ganjiang_offset_y_dp";
            editor.putInt(key, Ranges.clampInt(prefs.getInt(key, 0) + delta, -160, 160));
        }
        editor.apply();
        // Only the overlay of the tuned mode is redrawn, and only if it is currently shown.
        if (mode == TunerMode.VISION && service.visionOverlay != null) {
            service.visionOverlay.refresh();
        }
        if (mode == TunerMode.RANGE && service.rangeGuideView != null) {
            service.rangeGuideView.refresh();
        }
        return Unit.INSTANCE;
    }
}
