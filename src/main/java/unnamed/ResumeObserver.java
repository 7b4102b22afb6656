package unnamed;

import android.content.Context;

/**
 * Each time its screen resumes, posts the screen's latest resume callback (held in onResume) to the
 * main thread. BranchCallback case 4 adds it and ObserverDisposer removes it.
 */
public final class ResumeObserver implements EventObserver {
    public final Context context;
    public final MutableValue launcher;
    public final MutableValue state;
    public final MutableValue onResume;

    public ResumeObserver(Context context, MutableValue launcher, MutableValue state, MutableValue onResume) {
        this.context = context;
        this.launcher = launcher;
        this.state = state;
        this.onResume = onResume;
    }

    @Override
    public final void onStateChanged(LifecycleSource source, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_RESUME) {
            TrialUpdateManager.compositionErrorContext.dispatch(context, new StateLambda(onResume, 11));
        }
    }
}
