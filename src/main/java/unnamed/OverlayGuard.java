package unnamed;

import android.os.Looper;

import com.example.wzryquickequip.service.WzryAccessibilityService;

/**
 * Overlay windows change only on the main thread; after they changed, the accessibility service
 * re-reads which of its own overlays may show.
 */
public final class OverlayGuard {
    public static void check() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Overlay windows must be changed on the main thread");
        }
    }

    public static void publish() {
        WzryAccessibilityService service = WzryAccessibilityService.activeService;
        if (service != null) {
            service.updateRangeState();
            service.updateAssistState();
        }
    }
}
