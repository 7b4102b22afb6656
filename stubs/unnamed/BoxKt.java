// Stand-in for androidx.compose.foundation.layout.BoxKt.Box(modifier).
package unnamed;

public class BoxKt {
    public static void Box(Step modifier) {
    }
}
