package unnamed;

import com.example.wzryquickequip.service.WzryAccessibilityService;

/**
 * Fallback for a step whose gesture result never arrives: once the step's strokes are long over,
 * it moves the combo on as the gesture callback would have.
 */
public final class ComboStepAdvanceTask implements Runnable {
    public final WzryAccessibilityService service;
    public final ComboSession session;
    public final int step;

    public ComboStepAdvanceTask(WzryAccessibilityService service, ComboSession session, int step) {
        this.service = service;
        this.session = session;
        this.step = step;
    }

    @Override
    public final void run() {
        if (service.activeCombo != session || session.step != step) {
            return;
        }
        if (session.cancelled || !service.isComboValid(session) || step + 1 >= session.preset.actions.size()) {
            service.finishCombo(session);
            return;
        }
        session.dispatching = false;
        session.step = step + 1;
        WzryAccessibilityService.scheduleComboStep(service, session);
    }
}
