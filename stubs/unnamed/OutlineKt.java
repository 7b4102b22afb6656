// Stand-in for androidx.compose.ui.graphics.OutlineKt: DrawScope.drawOutline, with Rect.size.
package unnamed;

import android.graphics.Path;

public class OutlineKt {
    public static long rectSize(qw0 rect) {
        return ((long) Float.floatToRawIntBits(rect.c - rect.a) << 32) | (Float.floatToRawIntBits(rect.d - rect.b) & 0xffffffffL);
    }

    public static void drawOutline(pb0 scope, Outline outline, long color) {
        SolidColor brush = new SolidColor(color);
        if (outline instanceof op0) {
            qw0 r = ((op0) outline).a;
            scope.rect(brush, ((long) Float.floatToRawIntBits(r.a) << 32) | (Float.floatToRawIntBits(r.b) & 0xffffffffL), rectSize(r), 1f);
        } else {
            Path path = outline instanceof pp0 ? ((pp0) outline).b : ((np0) outline).a;
            if (path != null) scope.canvas().drawPath(path, pb0.paint(brush, scope.d.c(), 1f));
            else {
                wy0 r = ((pp0) outline).a;
                scope.canvas().drawRoundRect(r.a, r.b, r.c, r.d, pb0.x(r.h), pb0.y(r.h), pb0.paint(brush, scope.d.c(), 1f));
            }
        }
    }
}
