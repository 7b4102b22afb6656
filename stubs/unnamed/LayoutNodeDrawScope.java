// Stand-in for androidx.compose.ui.node.LayoutNodeDrawScope (ContentDrawScope): rects, round rects and paths drawn with a brush on its canvas, then the content.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

public class LayoutNodeDrawScope extends DrawCacheScope implements LayoutDirectionSource {
    public final CanvasDrawScope canvasDrawScope;
    final LayoutDirection direction;

    public LayoutNodeDrawScope(CanvasDrawScope canvasDrawScope, float density, Runnable content, LayoutDirection direction) {
        super(canvasDrawScope, density, content);
        this.canvasDrawScope = canvasDrawScope;
        this.direction = direction;
    }

    public LayoutDirection getLayoutDirection() {
        return direction;
    }

    public void drawContent() {
        prepare();
    }

    public void drawRect(BrushSpec brush, long topLeft, long size, float alpha, Fill style) {
        rect(brush, topLeft, size, alpha);
    }

    public void drawRoundRect(BrushSpec brush, long topLeft, long size, long radius, float alpha, Fill style) {
        float x = x(topLeft), y = y(topLeft);
        canvas().drawRoundRect(x, y, x + x(size), y + y(size), x(radius), y(radius), paint(brush, size, alpha));
    }

    public void drawPath(Path path, BrushSpec brush, float alpha, Fill style, int defaults) {
        canvas().drawPath(path, paint(brush, canvasDrawScope.getSize(), alpha));
    }

    void rect(BrushSpec brush, long topLeft, long size, float alpha) {
        float x = x(topLeft), y = y(topLeft);
        canvas().drawRect(x, y, x + x(size), y + y(size), paint(brush, size, alpha));
    }

    Canvas canvas() {
        return canvasDrawScope.state.canvas.canvas;
    }

    /**
     * Builds a new paint for every draw, where CanvasDrawScope reuses one cached fill paint.
     */
    static Paint paint(BrushSpec brush, long size, float alpha) {
        PaintWrapper paint = PaintFactory.create();
        brush.applyTo(alpha, size, paint);
        return paint.nativePaint;
    }

    static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
