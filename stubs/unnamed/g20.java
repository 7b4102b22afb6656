// Stand-in for kotlin.jvm.functions.Function1 under another name.
package unnamed;

public interface g20 extends Function1 {
    Object g(Object p);

    default Object invoke(Object p) {
        return g(p);
    }
}
