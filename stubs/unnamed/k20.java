// Stand-in for kotlin.jvm.functions.Function2 under another name.
package unnamed;

public interface k20 extends Function2 {
    Object f(Object p1, Object p2);

    default Object invoke(Object p1, Object p2) {
        return f(p1, p2);
    }
}
