// Stand-in for androidx.compose.ui.semantics.SemanticsPropertiesKt (the shape property).
package unnamed;

public class SemanticsPropertiesKt {
    public static void setShape(SemanticsPropertyReceiver semantics, k41 shape) {
        semantics.put("Shape", shape);
    }
}
