// Stand-in for kotlin.collections.SetsKt under another name, with Result.throwOnFailure, Rect.size (I) and DrawScope.drawOutline (o).
package unnamed;

import java.util.Set;

public class e41 extends SetOps {
    public static Set H(Object[] elements) { return setOf(elements); }

    public static void K(Object result) { ResultChecks.throwOnFailure(result); }

    public static long I(Rect rect) {
        return ((long) Float.floatToRawIntBits(rect.right - rect.left) << 32) | (Float.floatToRawIntBits(rect.bottom - rect.top) & 0xffffffffL);
    }

    public static void o(LayoutNodeDrawScope scope, c90 outline, long color) {
        f71 brush = new f71(color);
        if (outline instanceof RectangleOutline) {
            Rect r = ((RectangleOutline) outline).rect;
            scope.rect(brush, ((long) Float.floatToRawIntBits(r.left) << 32) | (Float.floatToRawIntBits(r.top) & 0xffffffffL), I(r), 1f);
        } else {
            a7 path = outline instanceof RoundedOutline ? ((RoundedOutline) outline).roundRectPath : ((GenericOutline) outline).path;
            if (path != null) scope.canvas().drawPath(path, LayoutNodeDrawScope.paint(brush, scope.canvasDrawScope.getSize(), 1f));
            else {
                RoundRect r = ((RoundedOutline) outline).roundRect;
                scope.canvas().drawRoundRect(r.left, r.top, r.right, r.bottom, LayoutNodeDrawScope.x(r.radius), LayoutNodeDrawScope.y(r.radius), LayoutNodeDrawScope.paint(brush, scope.canvasDrawScope.getSize(), 1f));
            }
        }
    }
}
