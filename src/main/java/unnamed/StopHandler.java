package unnamed;

import com.example.wzryquickequip.service.WzryAccessibilityService;

/** The stop button: ends the running combo without a message. */
public final class StopHandler implements ClickCallback {
    public StopHandler(int kind) {
    }

    @Override
    public final Object invoke() {
        WzryAccessibilityService service = WzryAccessibilityService.activeService;
        if (service != null) {
            service.cancelCombo(null);
        }
        return null;
    }
}
