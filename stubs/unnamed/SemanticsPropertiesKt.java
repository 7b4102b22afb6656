// Stand-in for androidx.compose.ui.semantics.SemanticsPropertiesKt (the shape property).
package unnamed;

public class SemanticsPropertiesKt {
    public static void setShape(SemanticsPropertyReceiver semantics, Shape shape) {
        semantics.put("Shape", shape);
    }
}
