// Stand-in for androidx.compose.ui.graphics.drawscope.CanvasDrawScope under an obfuscated name, with drawRect$default as F (colour) and T (brush).
package unnamed;

public class vu extends DrawContext {
    public vu(CanvasWrapper canvas, long size) {
        super(canvas, size);
    }

    public long c() {
        return getSize();
    }

    public static void F(LayoutNodeDrawScope scope, long color, long topLeft, int defaults) {
        scope.rect(new f71(color), topLeft, scope.canvasDrawScope.c(), 1f);
    }

    public static void T(LayoutNodeDrawScope scope, BrushSpec brush, long topLeft, long size, float alpha, Object style, int defaults) {
        scope.rect(brush, topLeft, (defaults & 4) != 0 ? scope.canvasDrawScope.c() : size, alpha);
    }
}
