// Stand-in for androidx.compose.foundation.layout.SizeKt.size(width, height): the View layer does not size nodes, so the modifier comes back as it is.
package unnamed;

public class SizeKt {
    public static Step size(Step modifier, float width, float height) {
        return modifier;
    }
}
