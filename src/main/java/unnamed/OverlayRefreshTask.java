/*
 * A Runnable that a handler can post to refresh one overlay group of the service. Tag 0 selects
 * the range overlay.
 */
package unnamed;

import com.example.wzryquickequip.service.WzryAccessibilityService;

/** Refreshes the range guide (tag 0) or the assist overlays (tag 1). */
public final class OverlayRefreshTask implements Runnable {
    public final WzryAccessibilityService service;
    public final int tag;

    public OverlayRefreshTask(WzryAccessibilityService service, int tag) {
        this.service = service;
        this.tag = tag;
    }

    @Override
    public final void run() {
        if (tag == 0) {
            service.updateRangeOverlay();
        } else {
            // Any tag other than 0 ends up here.
            service.updateAssistOverlays();
        }
    }
}
