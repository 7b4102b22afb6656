// Stand-in for androidx.lifecycle.LifecycleEventObserver.
package unnamed;

public interface EventObserver {
    void onStateChanged(LifecycleSource source, LifecycleEvent event);
}
