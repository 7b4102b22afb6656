/*
 * Holds the whole state of one text-input step so that a posted Runnable can call
 * WzryAccessibilityService.inputTextStep again. Only the attempt count changes, raised by one.
 * Every other argument is passed on exactly as it was captured, so each retry works on the same
 * screen, lease, service, text and map.
 */
package unnamed;

import com.example.wzryquickequip.service.WzryAccessibilityService;

import java.util.LinkedHashMap;

/** Tries the text input again, one attempt later. */
public final class InputTextRetryTask implements Runnable {
    public final int attempt;
    public final long id;
    public final ScreenMetrics screen;
    public final AccessLease lease;
    public final WzryAccessibilityService service;
    public final String text;
    public final LinkedHashMap map;

    public InputTextRetryTask(int attempt, long id, ScreenMetrics screen, AccessLease lease, WzryAccessibilityService service, String text, LinkedHashMap map) {
        this.attempt = attempt;
        this.id = id;
        this.screen = screen;
        this.lease = lease;
        this.service = service;
        this.text = text;
        this.map = map;
    }

    @Override
    public final void run() {
        WzryAccessibilityService.inputTextStep(attempt + 1, id, screen, lease, service, text, map);
    }
}
