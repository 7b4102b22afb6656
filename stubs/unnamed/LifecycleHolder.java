// Stand-in for androidx.lifecycle.ServiceLifecycleDispatcher: forwards a service's lifecycle events to its registry.
package unnamed;

import android.os.Handler;

public class LifecycleHolder {
    public Object registry;
    public Handler handler;

    public void handleLifecycleEvent(LifecycleEvent event) {
        ((LifecycleTracker) registry).handleLifecycleEvent(event);
    }
}
