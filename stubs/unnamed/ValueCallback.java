// Stand-in for kotlin.jvm.functions.Function1 as the value-change callbacks are typed.
package unnamed;

public interface ValueCallback extends Function1 {
    default Object onValue(Object value) {
        return invoke(value);
    }
}
