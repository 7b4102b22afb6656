// Stand-in for androidx.lifecycle.LifecycleRegistry: the current state of its owner, its observers, and the scope tied to it.
package unnamed;

import java.util.ArrayList;

public class LifecycleTracker implements LifecycleRef {
    public final Object owner;
    public LifecycleState currentState = LifecycleState.INITIALIZED;
    public final ScopeHolder scopeHolder = new ScopeHolder();
    private final ArrayList<EventObserver> observers = new ArrayList<>();

    public LifecycleTracker(Object owner) {
        this.owner = owner;
    }

    public void handleLifecycleEvent(LifecycleEvent event) {
        currentState = event.target;
        for (EventObserver observer : new ArrayList<>(observers)) {
            observer.onStateChanged((LifecycleSource) owner, event);
        }
    }

    /**
     * Unlike LifecycleRegistry, an observer added late gets no catch-up events to reach
     * currentState.
     */
    public void addObserver(EventObserver observer) {
        observers.add(observer);
    }

    public void removeObserver(EventObserver observer) {
        observers.remove(observer);
    }
}
