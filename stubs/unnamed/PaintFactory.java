// Stand-in for androidx.compose.ui.graphics.AndroidPaint_androidKt.Paint(): a new anti-aliased paint.
package unnamed;

import android.graphics.Paint;

public class PaintFactory {
    public static PaintWrapper create() {
        return new PaintWrapper(new Paint(Paint.ANTI_ALIAS_FLAG));
    }
}
