// Stand-in for kotlin.io.CloseableKt.closeFinally, kotlin.math.roundToInt and foundation Canvas under an obfuscated name.
package unnamed;

public class ni0 extends Closeables {
    /** foundation Canvas(modifier, onDraw): the drawing area as a View. */
    public static void b(Step modifier, Function1 onDraw, ComposeState composer, int changed) {
        composer.emit(android.view.View::new, modifier);
        composer.endNode(true);
    }

    public static void l(java.io.Closeable closeable, Throwable cause) { closeFinally(closeable, cause); }

    public static int L(float value) { return MathUtil.roundToInt(value); }
}
