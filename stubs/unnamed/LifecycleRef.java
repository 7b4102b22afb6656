// Stand-in for androidx.lifecycle.Lifecycle; LifecycleTracker implements it.
package unnamed;

public interface LifecycleRef {
    void addObserver(EventObserver observer);
}
