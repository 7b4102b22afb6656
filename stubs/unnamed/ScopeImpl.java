// Stand-in for androidx.lifecycle.LifecycleCoroutineScopeImpl: runs on its dispatcher until its lifecycle is destroyed.
package unnamed;

import java.util.concurrent.Executor;

public class ScopeImpl implements CoroutineScope {
    public final LifecycleTracker lifecycle;
    public final CoroutineContext2 context;

    public ScopeImpl(LifecycleTracker lifecycle, CoroutineContext2 context) {
        this.lifecycle = lifecycle;
        this.context = context;
    }

    @Override
    public Executor executor() {
        // Drops work after destruction; the real scope cancels its job instead.
        return command -> ((Executor) context).execute(() -> {
            if (lifecycle == null || lifecycle.currentState != LifecycleState.DESTROYED) command.run();
        });
    }
}
