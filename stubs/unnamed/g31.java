// Stand-in for androidx.compose.ui.semantics.SemanticsPropertiesKt (the shape property).
package unnamed;

public class g31 {
    public static void c(i31 semantics, Shape shape) {
        semantics.put("Shape", shape);
    }
}
