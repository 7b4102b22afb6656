package unnamed;

import android.content.Context;

/**
 * What BranchCallback case 4 hands back: leaving the screen removes its resume observer.
 */
public final class ObserverDisposer {
    public final Tracked owner;
    public final ResumeObserver observer;
    public final Context context;

    public ObserverDisposer(Tracked owner, ResumeObserver observer, Context context) {
        this.owner = owner;
        this.observer = observer;
        this.context = context;
    }

    public final void dispose() {
        owner.getLifecycle().removeObserver(observer);
    }
}
