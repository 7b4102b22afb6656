// Stand-in for kotlin.jvm.functions.Function2; BinaryFunction and Callback2 are its other names.
package unnamed;

public interface Function2 {
    Object invoke(Object p1, Object p2);
}
