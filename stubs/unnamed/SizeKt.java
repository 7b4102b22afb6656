// Stand-in for androidx.compose.foundation.layout.SizeKt.size(width, height): the View layer does not size nodes, so the modifier comes back as it is.
package unnamed;

public class SizeKt {
    public static jj0 size(jj0 modifier, float width, float height) {
        return modifier;
    }
}
