// Stand-in for androidx.compose.ui.graphics.OutlineKt: DrawScope.drawOutline, with LayoutCoords.size.
package unnamed;

import android.graphics.Path;

public class OutlineKt {
    public static long rectSize(LayoutCoords rect) {
        return ((long) Float.floatToRawIntBits(rect.right - rect.left) << 32) | (Float.floatToRawIntBits(rect.bottom - rect.top) & 0xffffffffL);
    }

    /**
     * Always fills at full alpha with no style, color filter or blend mode, which Compose's
     * drawOutline takes as parameters.
     */
    public static void drawOutline(LayoutNodeDrawScope scope, Outline outline, long color) {
        SolidColor brush = new SolidColor(color);
        if (outline instanceof RectangleOutline) {
            LayoutCoords r = ((RectangleOutline) outline).rect;
            scope.rect(brush, ((long) Float.floatToRawIntBits(r.left) << 32) | (Float.floatToRawIntBits(r.top) & 0xffffffffL), rectSize(r), 1f);
        } else {
            Path path = outline instanceof RoundedOutline ? ((RoundedOutline) outline).roundRectPath : ((GenericOutline) outline).path;
            if (path != null) scope.canvas().drawPath(path, LayoutNodeDrawScope.paint(brush, scope.canvasDrawScope.getSize(), 1f));
            else {
                RoundRect r = ((RoundedOutline) outline).roundRect;
                scope.canvas().drawRoundRect(r.left, r.top, r.right, r.bottom, LayoutNodeDrawScope.x(r.radius), LayoutNodeDrawScope.y(r.radius), LayoutNodeDrawScope.paint(brush, scope.canvasDrawScope.getSize(), 1f));
            }
        }
    }
}
