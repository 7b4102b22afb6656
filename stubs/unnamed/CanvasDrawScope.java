// Stand-in for androidx.compose.ui.graphics.drawscope.CanvasDrawScope, with drawRect$default for a colour and for a brush.
package unnamed;

public class CanvasDrawScope extends DrawContext {
    public CanvasDrawScope(CanvasWrapper canvas, long size) {
        super(canvas, size);
    }

    public static void drawRect(LayoutNodeDrawScope scope, long color, long topLeft, int defaults) {
        // Both overloads default to the whole canvas size, where Compose takes the canvas size
        // less topLeft.
        scope.rect(new SolidColor(color), topLeft, scope.canvasDrawScope.getSize(), 1f);
    }

    public static void drawRect(LayoutNodeDrawScope scope, BrushSpec brush, long topLeft, long size, float alpha, Object style, int defaults) {
        scope.rect(brush, topLeft, (defaults & 4) != 0 ? scope.canvasDrawScope.getSize() : size, alpha);
    }
}
