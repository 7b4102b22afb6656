// Stand-in for androidx.compose.ui.graphics.AndroidCanvas: draws on an Android Canvas.
package unnamed;

import android.graphics.Canvas;

public class CanvasWrapper {
    public final Canvas canvas;

    public CanvasWrapper(Canvas canvas) {
        this.canvas = canvas;
    }

    public void drawLine(long p1, long p2, PaintWrapper paint) {
        canvas.drawLine(Float.intBitsToFloat((int) (p1 >> 32)), Float.intBitsToFloat((int) p1),
                Float.intBitsToFloat((int) (p2 >> 32)), Float.intBitsToFloat((int) p2), paint.nativePaint);
    }
}
