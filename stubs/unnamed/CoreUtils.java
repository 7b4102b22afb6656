// Stand-in for kotlin.math.roundToInt under another name, with CoroutineContext.plus: the dispatcher decides where blocks run.
package unnamed;

public class CoreUtils extends MathUtil {
    public static CoroutineContext2 plusContext(CoroutineContext2 job, CoroutineContext2 dispatcher) {
        return dispatcher;
    }
}
