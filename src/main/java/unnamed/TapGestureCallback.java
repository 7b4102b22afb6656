/*
 * Callback for one quick-chat tap. On completion it runs the next step only while the service
 * still holds this sequence id and lease as active; otherwise it releases the sequence lock for
 * this id. A cancelled tap goes, with its id, to the service's input-failure handling.
 */
package unnamed;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.GestureDescription;

import com.example.wzryquickequip.service.WzryAccessibilityService;

/** Runs the next quick-chat step after a tap, while the sequence is still current. */
public final class TapGestureCallback extends AccessibilityService.GestureResultCallback {
    public final TapContinuation next;
    public final WzryAccessibilityService service;
    public final long id;
    public final AccessLease lease;

    public TapGestureCallback(TapContinuation next, WzryAccessibilityService service, long id, AccessLease lease) {
        this.next = next;
        this.service = service;
        this.id = id;
        this.lease = lease;
    }

    @Override
    public final void onCompleted(GestureDescription gestureDescription) {
        // This is checked at completion because the lease or the running sequence may have changed
        // during the tap.
        if (WzryAccessibilityService.isSequenceActive(service, id, lease)) {
            next.run();
        } else {
            WzryAccessibilityService.releaseSequenceLock(id);
        }
    }

    @Override
    public final void onCancelled(GestureDescription gestureDescription) {
        WzryAccessibilityService.handleInputFailure(id, service);
    }
}
