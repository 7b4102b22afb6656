// Stand-in for kotlin.io.CloseableKt.closeFinally and kotlin.math.roundToInt under an obfuscated name.
package unnamed;

public class ni0 extends Closeables {
    public static void l(java.io.Closeable closeable, Throwable cause) { closeFinally(closeable, cause); }

    public static int L(float value) { return MathUtil.roundToInt(value); }
}
