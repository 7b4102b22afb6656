// Stand-in for androidx.lifecycle.LifecycleOwner as observers receive it; Tracked is its other name.
package unnamed;

public interface LifecycleSource {
    LifecycleTracker getLifecycle();
}
