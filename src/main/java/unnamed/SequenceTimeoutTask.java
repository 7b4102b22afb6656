package unnamed;

import com.example.wzryquickequip.service.WzryAccessibilityService;

/** Releases the equip lock of its sequence if no gesture result arrived in time. */
public final class SequenceTimeoutTask implements Runnable {
    public final long id;
    public final WzryAccessibilityService service;

    public SequenceTimeoutTask(long id, WzryAccessibilityService service) {
        this.id = id;
        this.service = service;
    }

    @Override
    public final void run() {
        WzryAccessibilityService.releaseSequenceLock(id);
    }
}
