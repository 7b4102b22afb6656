/*
 * Computes a value once from its initializer, using TrialUpdateManager.emptyScope as the marker
 * for not yet computed.
 */
package unnamed;

import java.io.Serializable;

public final class SynchronizedLazy implements LazyValue, Serializable {
    public Object innerInstance;
    public Computable initializer;

    @Override
    public final Object getValue() {
        // After the first computation, the initializer is dropped and later calls return the
        // stored value.
        if (this.innerInstance == TrialUpdateManager.emptyScope) {
            Computable computable = this.initializer;
            this.innerInstance = computable.compute();
            this.initializer = null;
        }
        return this.innerInstance;
    }

    @Override
    public final String toString() {
        // Does not force computation; before the first getValue, it returns a fixed message.
        return this.innerInstance != TrialUpdateManager.emptyScope ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
