// Stand-in for kotlin.Lazy, with LazyKt.lazy building a SynchronizedLazy.
package unnamed;

public interface LazyValue {
    Object getValue();

    static LazyValue lazy(Computable initializer) {
        SynchronizedLazy lazy = new SynchronizedLazy();
        lazy.initializer = initializer;
        lazy.innerInstance = TrialUpdateManager.emptyScope;
        return lazy;
    }
}
