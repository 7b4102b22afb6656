package unnamed;

import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.example.wzryquickequip.service.WzryAccessibilityService;

/**
 * Full-screen, untouchable overlay that draws Ganjiang's skill range as an ellipse around the
 * hero's feet (the calibrated aim_feet point). The range tuner scales it (70..200 %) and moves it
 * (offset in dp); all values are read at draw time, so rotation and settings changes show on the
 * next refresh.
 */
public final class RangeGuideView extends android.view.View {
    /** Radius at 100 %, as a share of the screen height; the ellipse is flattened like the game's ground plane. */
    private static final float BASE_RADIUS = 0.48f;
    private static final float GROUND_RATIO = 0.72f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RangeGuideView(WzryAccessibilityService service) {
        super(service);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2.0f * getResources().getDisplayMetrics().density);
        paint.setColor(0xCCFFC107);
    }

    public final void refresh() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        ScreenSize screen = ShopSlotLayout.getScreenSize(getContext());
        SharedPreferences prefs = ComboConfig.getSettings(getContext());
        Point2D feet = ComboConfig.loadAimFeetPosition(getContext(), "ganjiang", screen);
        float density = screen.density;
        float centerX = feet.x + Ranges.clampInt(prefs.getInt("combo_v1_ganjiang_offset_x_dp", 0), -160, 160) * density;
        float centerY = feet.y + Ranges.clampInt(prefs.getInt("combo_v1_ganjiang_offset_y_dp", 0), -160, 160) * density;
        float radiusX = screen.height * BASE_RADIUS * ComboConfig.rangePercentX(prefs, screen) / 100.0f;
        float radiusY = screen.height * BASE_RADIUS * GROUND_RATIO * ComboConfig.rangePercentY(prefs, screen) / 100.0f;
        canvas.drawOval(centerX - radiusX, centerY - radiusY, centerX + radiusX, centerY + radiusY, paint);
    }
}
