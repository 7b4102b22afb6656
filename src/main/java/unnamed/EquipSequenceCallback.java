/*
 * Hands the sequence id back to WzryAccessibilityService.releaseSequenceLock whether the
 * dispatched gesture finishes or is cancelled, so the lock taken for that sequence is freed on
 * either outcome.
 */
package unnamed;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.GestureDescription;

import com.example.wzryquickequip.service.WzryAccessibilityService;

/** Releases the equip lock of its sequence once the gesture ends either way. */
public final class EquipSequenceCallback extends AccessibilityService.GestureResultCallback {
    /**
     * Identifies which sequence's lock to free; it is passed unchanged to releaseSequenceLock.
     */
    public final long id;
    public final WzryAccessibilityService service;

    public EquipSequenceCallback(long id, WzryAccessibilityService service) {
        this.id = id;
        this.service = service;
    }

    @Override
    public final void onCompleted(GestureDescription gestureDescription) {
        WzryAccessibilityService.releaseSequenceLock(id);
    }

    @Override
    public final void onCancelled(GestureDescription gestureDescription) {
        // Without this call, a cancelled gesture would leave its lock held as far as this callback
        // is concerned.
        WzryAccessibilityService.releaseSequenceLock(id);
    }
}
