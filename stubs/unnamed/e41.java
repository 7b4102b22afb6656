// Stand-in for kotlin.collections.SetsKt under another name, with Result.throwOnFailure, Rect.size (I) and DrawScope.drawOutline (o).
package unnamed;

import java.util.Set;

public class e41 extends SetOps {
    public static Set H(Object[] elements) { return setOf(elements); }

    public static void K(Object result) { ResultChecks.throwOnFailure(result); }

    public static long I(qw0 rect) {
        return ((long) Float.floatToRawIntBits(rect.c - rect.a) << 32) | (Float.floatToRawIntBits(rect.d - rect.b) & 0xffffffffL);
    }

    public static void o(LayoutNodeDrawScope scope, c90 outline, long color) {
        f71 brush = new f71(color);
        if (outline instanceof RectangleOutline) {
            qw0 r = ((RectangleOutline) outline).rect;
            scope.rect(brush, ((long) Float.floatToRawIntBits(r.a) << 32) | (Float.floatToRawIntBits(r.b) & 0xffffffffL), I(r), 1f);
        } else {
            a7 path = outline instanceof RoundedOutline ? ((RoundedOutline) outline).roundRectPath : ((GenericOutline) outline).path;
            if (path != null) scope.canvas().drawPath(path, LayoutNodeDrawScope.paint(brush, scope.canvasDrawScope.c(), 1f));
            else {
                wy0 r = ((RoundedOutline) outline).roundRect;
                scope.canvas().drawRoundRect(r.a, r.b, r.c, r.d, LayoutNodeDrawScope.x(r.h), LayoutNodeDrawScope.y(r.h), LayoutNodeDrawScope.paint(brush, scope.canvasDrawScope.c(), 1f));
            }
        }
    }
}
