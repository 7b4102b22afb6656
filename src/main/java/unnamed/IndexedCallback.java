package unnamed;

import android.os.SystemClock;

/**
 * Click actions without arguments: tag 8 marks that a minion wave has just spawned, which sets
 * the wave clock. Tag 7 is the focus listener of a ScopeSubscriber, which only needs to exist.
 */
public final class IndexedCallback implements ClickCallback {
    public final int tag;
    public final Object target;

    public IndexedCallback(int tag) {
        this(tag, null);
    }

    public IndexedCallback(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        if (tag == 8) {
            TrialUpdateManager.trialStartTime = SystemClock.elapsedRealtime();
            TrialUpdateManager.started = true;
        }
        return null;
    }
}
