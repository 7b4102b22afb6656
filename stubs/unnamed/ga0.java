// Stand-in for androidx.compose.ui.graphics.RectangleShapeKt.RectangleShape.
package unnamed;

public class ga0 {
    public static final Shape i = new Shape() {
    };
}
