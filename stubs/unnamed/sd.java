// Stand-in for androidx.compose.foundation.layout.BoxKt.Box(modifier).
package unnamed;

public class sd {
    public static void a(Step modifier) {
    }
}
