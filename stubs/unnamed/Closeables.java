// Stand-in for kotlin.io.CloseableKt.closeFinally.
package unnamed;

import java.io.Closeable;

public class Closeables {
    public static void closeFinally(Closeable closeable, Throwable cause) {
        if (closeable == null) return;
        if (cause == null) {
            try {
                closeable.close();
            } catch (java.io.IOException e) {
                // Wraps the close error, where Kotlin's closeFinally lets the IOException itself
                // propagate.
                throw new RuntimeException(e);
            }
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeError) {
            cause.addSuppressed(closeError);
        }
    }
}
