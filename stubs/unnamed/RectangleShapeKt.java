// Stand-in for androidx.compose.ui.graphics.RectangleShapeKt.RectangleShape.
package unnamed;

public class RectangleShapeKt {
    public static final Shape RectangleShape = new Shape() {
    };
}
