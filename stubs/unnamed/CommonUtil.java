// Stand-in for kotlin.math.roundToInt under another name, with kotlinx.coroutines' shared empty stack trace.
package unnamed;

public class CommonUtil extends MathUtil {
    public static final StackTraceElement[] emptyStackTrace = new StackTraceElement[0];
}
