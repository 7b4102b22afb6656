/*
 * When a drag of a tuner window ends, it reads the window's layout position and saves it as
 * fractions of the screen width and height, each clamped to 0 to 1. The keys use a prefix chosen
 * by the tuner's mode.
 */
package unnamed;

import android.view.WindowManager;

import com.example.wzryquickequip.service.WzryAccessibilityService;

/** Saves a tuner window's position, as screen fractions, when a drag ends. */
public final class TunerServiceCallback implements ReleaseListener {
    public final TunerState holder;
    public final TunerMode mode;
    public final WzryAccessibilityService service;
    public final ScreenSize screen;

    public TunerServiceCallback(TunerState holder, TunerMode mode, WzryAccessibilityService service, ScreenSize screen, int kind) {
        this.holder = holder;
        this.mode = mode;
        this.service = service;
        this.screen = screen;
    }

    @Override
    public final void onRelease() {
        TunerOverlayView tuner = (TunerOverlayView) holder.value;
        // Nothing is saved if the tuner is gone or has no window layout params.
        if (tuner == null || !(tuner.getLayoutParams() instanceof WindowManager.LayoutParams)) {
            return;
        }
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) tuner.getLayoutParams();
        String prefix = mode == TunerMode.VISION ? "assist_tuner" : "assist_range_tuner";
        // For example, x 1200 on a 2400 px wide screen saves 0.5.
        TunerPrefs.getPrefs(service).edit()
                .putFloat(prefix + "_x_percent", Ranges.clampFloat((float) params.x / screen.width, 0.0f, 1.0f))
                .putFloat(prefix + "_y_percent", Ranges.clampFloat((float) params.y / screen.height, 0.0f, 1.0f))
                .apply();
    }
}
