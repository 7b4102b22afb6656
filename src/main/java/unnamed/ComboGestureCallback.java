package unnamed;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.GestureDescription;
import android.os.SystemClock;

import com.example.wzryquickequip.service.WzryAccessibilityService;

/**
 * Result of one combo step's gesture. When it completes, the next step is posted at the step's
 * start plus its gap; the last step ends the combo.
 */
public final class ComboGestureCallback extends AccessibilityService.GestureResultCallback {
    public final WzryAccessibilityService service;
    public final ComboSession session;
    public final int step;
    public final long startedAt;

    public ComboGestureCallback(WzryAccessibilityService service, ComboSession session, int step, long startedAt) {
        this.service = service;
        this.session = session;
        this.step = step;
        this.startedAt = startedAt;
    }

    @Override
    public final void onCompleted(GestureDescription gestureDescription) {
        if (session.step != step) {
            return;
        }
        session.dispatching = false;
        if (session.cancelled || step + 1 >= session.preset.actions.size()) {
            service.finishCombo(session);
            return;
        }
        if (!service.isComboValid(session)) {
            // scheduleComboStep stops a run that is no longer valid, with its message.
            WzryAccessibilityService.scheduleComboStep(service, session);
            return;
        }
        session.step = step + 1;
        long next = startedAt + ((Number) session.preset.gaps.get(step)).longValue();
        WzryAccessibilityService.mainHandler.postAtTime(new ComboStepTask(service, session, 1), session, Math.max(next, SystemClock.uptimeMillis()));
    }

    @Override
    public final void onCancelled(GestureDescription gestureDescription) {
        session.dispatching = false;
        if (session.message == null) {
            session.message = "\u624b\u52bf\u6267\u884c\u5931\u8d25\uff0c\u8fde\u62db\u5df2\u505c\u6b62";
        }
        service.finishCombo(session);
    }
}
