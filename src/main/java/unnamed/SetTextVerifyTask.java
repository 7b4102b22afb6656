/*
 * Runnable run after text was put into a node: it first checks that the sequence is still live,
 * then compares the node's refreshed text with the expected string. A match leads to a tap on
 * quick_chat_send whose completion releases the sequence lock, and a mismatch goes to
 * handleInputFailure.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

import com.example.wzryquickequip.service.WzryAccessibilityService;

import java.util.LinkedHashMap;

/** Checks that the game field now holds the text, then taps send to finish the quick chat. */
public final class SetTextVerifyTask implements Runnable {
    public final WzryAccessibilityService service;
    public final long id;
    public final AccessibilityNodeInfo node;
    public final String text;
    public final AccessLease lease;
    public final LinkedHashMap map;
    public final ScreenMetrics screen;

    public SetTextVerifyTask(WzryAccessibilityService service, long id, AccessibilityNodeInfo node, String text, AccessLease lease, LinkedHashMap map, ScreenMetrics screen) {
        this.service = service;
        this.id = id;
        this.node = node;
        this.text = text;
        this.lease = lease;
        this.map = map;
        this.screen = screen;
    }

    @Override
    public final void run() {
        // No later step of this sequence runs after this return, so the lock is released here.
        if (!WzryAccessibilityService.isSequenceActive(service, id, lease)) {
            WzryAccessibilityService.releaseSequenceLock(id);
            return;
        }
        // refresh re-reads the node from the window; getText alone would return the snapshot taken
        // when the node was obtained.
        node.refresh();
        CharSequence current = node.getText();
        // Null text counts as a mismatch; contentEquals compares characters, so a spanned
        // CharSequence holding the same text still matches.
        if (current != null && text.contentEquals(current)) {
            WzryAccessibilityService.dispatchTap(service, id, map, screen, lease, "quick_chat_send", () -> WzryAccessibilityService.releaseSequenceLock(id));
        } else {
            WzryAccessibilityService.handleInputFailure(id, service);
        }
    }
}
