package unnamed;

import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;

import com.example.wzryquickequip.service.WzryAccessibilityService;

/**
 * Full-screen, untouchable overlay that draws the hero's vision range as a dashed ellipse around
 * the screen centre, where the game keeps the hero. Size and offset come from the settings the
 * vision tuner edits, the line's weight (2, 4 or 6 dp) from the circle choice 1 to 3; all are read
 * at draw time.
 */
public final class VisionCircleOverlay extends android.view.View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public VisionCircleOverlay(WzryAccessibilityService service) {
        super(service);
        float density = getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(0xCCFFFFFF);
        paint.setPathEffect(new DashPathEffect(new float[]{10.0f * density, 8.0f * density}, 0.0f));
    }

    public final void refresh() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        SharedPreferences prefs = TunerPrefs.getPrefs(getContext());
        float density = getResources().getDisplayMetrics().density;
        int height = getHeight();
        float centerX = getWidth() / 2.0f + Ranges.clampInt(prefs.getInt("assist_vision_offset_x_dp", 2), -160, 160) * density;
        float centerY = height / 2.0f + Ranges.clampInt(prefs.getInt("assist_vision_offset_y_dp", 42), -160, 160) * density;
        float radiusX = height * TunerPrefs.getWidthPercent(prefs) / 200.0f;
        float radiusY = height * TunerPrefs.getHeightPercent(prefs) / 200.0f;
        paint.setStrokeWidth(2.0f * Ranges.clampInt(prefs.getInt("assist_vision_style", 1), 1, 3) * density);
        canvas.drawOval(centerX - radiusX, centerY - radiusY, centerX + radiusX, centerY + radiusY, paint);
    }
}
