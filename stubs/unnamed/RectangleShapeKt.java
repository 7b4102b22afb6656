// Stand-in for androidx.compose.ui.graphics.RectangleShapeKt.RectangleShape.
package unnamed;

public class RectangleShapeKt {
    public static final k41 RectangleShape = new k41() {
    };
}
