// Stand-in for androidx.compose.ui.semantics.SemanticsPropertiesKt (the shape property).
package unnamed;

public class g31 {
    public static void c(SemanticsPropertyReceiver semantics, k41 shape) {
        semantics.put("Shape", shape);
    }
}
