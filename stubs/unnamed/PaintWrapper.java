// Stand-in for androidx.compose.ui.graphics.AndroidPaint: Compose's style, blend mode, cap, join and filter quality ids set on an Android Paint.
package unnamed;

import android.graphics.BlendMode;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.os.Build;

public class PaintWrapper {
    public final Paint nativePaint;
    public ColorFilter colorFilter;
    public int blendMode = 3;

    public PaintWrapper(Paint nativePaint) {
        this.nativePaint = nativePaint;
    }

    public void setStyle(int style) {
        nativePaint.setStyle(Paint.Style.values()[style]);
    }

    public void setColorFilter(ColorFilter filter) {
        colorFilter = filter;
        nativePaint.setColorFilter(filter);
    }

    public void setBlendMode(int mode) {
        blendMode = mode;
        // Below API 29 the blend mode never reaches the native paint here; Compose's AndroidPaint
        // sets a PorterDuff xfermode instead.
        if (Build.VERSION.SDK_INT >= 29) nativePaint.setBlendMode(BlendMode.values()[mode]);
    }

    public void setStrokeWidth(float width) {
        nativePaint.setStrokeWidth(width);
    }

    public int getStrokeCap() {
        return nativePaint.getStrokeCap().ordinal();
    }

    public void setStrokeCap(int cap) {
        nativePaint.setStrokeCap(Paint.Cap.values()[cap]);
    }

    public int getStrokeJoin() {
        return nativePaint.getStrokeJoin().ordinal();
    }

    public void setStrokeJoin(int join) {
        nativePaint.setStrokeJoin(Paint.Join.values()[join]);
    }

    public void setFilterQuality(int quality) {
        nativePaint.setFilterBitmap(quality != 0);
    }
}
