// Stand-in for androidx.compose.ui.node.LayoutNodeDrawScope (ContentDrawScope): rects, round rects and paths drawn with a brush on its canvas, then the content.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

public class pb0 extends DrawCacheScope implements w61 {
    public final vu d;
    final ya0 direction;

    public pb0(vu d, float density, Runnable content, ya0 direction) {
        super(d, density, content);
        this.d = d;
        this.direction = direction;
    }

    public ya0 getLayoutDirection() {
        return direction;
    }

    public void a() {
        prepare();
    }

    public void e(ne brush, long topLeft, long size, float alpha, Fill style) {
        rect(brush, topLeft, size, alpha);
    }

    public void f(ne brush, long topLeft, long size, long radius, float alpha, Fill style) {
        float x = x(topLeft), y = y(topLeft);
        canvas().drawRoundRect(x, y, x + x(size), y + y(size), x(radius), y(radius), paint(brush, size, alpha));
    }

    public void g(Path path, ne brush, float alpha, Fill style, int defaults) {
        canvas().drawPath(path, paint(brush, d.c(), alpha));
    }

    void rect(BrushSpec brush, long topLeft, long size, float alpha) {
        float x = x(topLeft), y = y(topLeft);
        canvas().drawRect(x, y, x + x(size), y + y(size), paint(brush, size, alpha));
    }

    Canvas canvas() {
        return d.state.canvas.canvas;
    }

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
