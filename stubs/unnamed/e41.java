// Stand-in for kotlin.collections.SetsKt under another name, with Result.throwOnFailure, Rect.size (I) and DrawScope.drawOutline (o).
package unnamed;

import java.util.Set;

public class e41 extends SetOps {
    public static Set H(Object[] elements) { return setOf(elements); }

    public static void K(Object result) { ResultChecks.throwOnFailure(result); }

    public static long I(Rect rect) {
        return ((long) Float.floatToRawIntBits(rect.right - rect.left) << 32) | (Float.floatToRawIntBits(rect.bottom - rect.top) & 0xffffffffL);
    }

    public static void o(pb0 scope, c90 outline, long color) {
        f71 brush = new f71(color);
        if (outline instanceof op0) {
            Rect r = ((op0) outline).a;
            scope.rect(brush, ((long) Float.floatToRawIntBits(r.left) << 32) | (Float.floatToRawIntBits(r.top) & 0xffffffffL), I(r), 1f);
        } else {
            a7 path = outline instanceof pp0 ? ((pp0) outline).b : ((np0) outline).a;
            if (path != null) scope.canvas().drawPath(path, pb0.paint(brush, scope.d.getSize(), 1f));
            else {
                RoundRect r = ((pp0) outline).a;
                scope.canvas().drawRoundRect(r.left, r.top, r.right, r.bottom, pb0.x(r.radius), pb0.y(r.radius), pb0.paint(brush, scope.d.getSize(), 1f));
            }
        }
    }
}
