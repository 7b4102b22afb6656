package unnamed;

import com.example.wzryquickequip.service.WzryAccessibilityService;

/** Runs the session's current combo step; tag 0 starts a combo, tag 1 continues one. */
public final class ComboStepTask implements Runnable {
    public final WzryAccessibilityService service;
    public final ComboSession session;
    public final int tag;

    public ComboStepTask(WzryAccessibilityService service, ComboSession session, int tag) {
        this.service = service;
        this.session = session;
        this.tag = tag;
    }

    @Override
    public final void run() {
        service.executeComboStep(session);
    }
}
