/*
 * Holds everything the send tap needs (sequence id, lease, position map and screen), so the tap
 * can run after the text commit has finished.
 */
package unnamed;

import android.accessibilityservice.InputMethod;
import android.view.inputmethod.EditorInfo;

import com.example.wzryquickequip.service.WzryAccessibilityService;

import java.util.LinkedHashMap;

/**
 * Commits the text through the accessibility input connection on a worker thread, then, back on
 * the main thread, taps send to finish the quick chat.
 */
public final class CommitTextTask implements Runnable {
    public final InputMethod.AccessibilityInputConnection connection;
    public final WzryAccessibilityService service;
    public final EditorInfo editorInfo;
    public final String text;
    /**
     * The quick-chat sequence this text belongs to; its lock is released only once send has been
     * tapped or the input has failed.
     */
    public final long id;
    public final AccessLease lease;
    public final LinkedHashMap map;
    public final ScreenMetrics screen;

    public CommitTextTask(InputMethod.AccessibilityInputConnection connection, WzryAccessibilityService service, EditorInfo editorInfo, String text, long id, AccessLease lease, LinkedHashMap map, ScreenMetrics screen) {
        this.connection = connection;
        this.service = service;
        this.editorInfo = editorInfo;
        this.text = text;
        this.id = id;
        this.lease = lease;
        this.map = map;
        this.screen = screen;
    }

    @Override
    public final void run() {
        try {
            // A new cursor position of 1 puts the cursor just after the committed text.
            connection.commitText(text, 1, null);
            // The tap is posted to the main handler under the same id and lease; its completion
            // callback releases the sequence lock for that id.
            WzryAccessibilityService.mainHandler.post(() -> WzryAccessibilityService.dispatchTap(service, id, map, screen, lease, "quick_chat_send", () -> WzryAccessibilityService.releaseSequenceLock(id)));
        } catch (RuntimeException error) {
            // Only RuntimeExceptions are caught, and the failure is passed to handleInputFailure
            // on the main thread with the sequence id.
            WzryAccessibilityService.mainHandler.post(() -> WzryAccessibilityService.handleInputFailure(id, service));
        }
    }
}
