package unnamed;

import androidx.annotation.NonNull;

public final class LifecycleBinding implements EventObserver, AutoCloseable {
    public boolean attached;
    public final String key;
    public final SavedStateHolder holder;

    public LifecycleBinding(String key, SavedStateHolder holder) {
        this.key = key;
        this.holder = holder;
    }

    /**
     * No-op; the binding removes itself from the lifecycle on ON_DESTROY.
     */
    @Override
    public final void close() {
    }

    /**
     * Attaches only once. The observer is added before the provider is registered under key, and a
     * second call goes to Errors.illegalState.
     */
    public final void attach(@NonNull StateRegistry setOwner, @NonNull LifecycleRef setVisibility) {
        if (!attached) {
            attached = true;
            setVisibility.addObserver(this);
            StateProvider provider = holder.provider.savedState;
            setOwner.registerProvider(key, provider);
        } else {
            Errors.illegalState("Already attached to lifecycleOwner");
        }
    }

    @Override
    public final void onStateChanged(@NonNull LifecycleSource source, @NonNull LifecycleEvent event) {
        if (event == LifecycleEvent.ON_DESTROY) {
            // Resetting the flag lets the binding attach again after destruction.
            attached = false;
            source.getLifecycle().removeObserver(this);
        }
    }
}
