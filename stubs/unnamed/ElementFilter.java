// Stand-in for kotlin.jvm.functions.Function1 as an element predicate.
package unnamed;

public interface ElementFilter extends Function1 {
}
