// Stand-in for kotlin.jvm.functions.Function0 under its three method names; each implementor overrides one.
package unnamed;

public interface Computable {
    default Object invoke() {
        return compute();
    }

    default Object compute() {
        return run();
    }

    default Object run() {
        return invoke();
    }
}
