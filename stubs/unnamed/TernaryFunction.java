// Stand-in for kotlin.jvm.functions.Function3.
package unnamed;

public interface TernaryFunction {
    Object invoke(Object p1, Object p2, Object p3);
}
