// Stand-in for kotlin.jvm.functions.Function1 as node callbacks and layer blocks are typed.
package unnamed;

public interface Callback extends Function1 {
}
