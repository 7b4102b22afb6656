// Stand-in for androidx.compose.ui.graphics.drawscope.CanvasDrawScope under an obfuscated name, with drawRect$default as F (colour) and T (brush).
package unnamed;

public class vu extends DrawContext {
    public vu(CanvasWrapper canvas, long size) {
        super(canvas, size);
    }

    public long c() {
        return getSize();
    }

    public static void F(pb0 scope, long color, long topLeft, int defaults) {
        scope.rect(new SolidColor(color), topLeft, scope.d.c(), 1f);
    }

    public static void T(pb0 scope, ne brush, long topLeft, long size, float alpha, Object style, int defaults) {
        scope.rect(brush, topLeft, (defaults & 4) != 0 ? scope.d.c() : size, alpha);
    }
}
