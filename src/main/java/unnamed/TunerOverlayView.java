/*
 * Draws a small adjustment panel in an accessibility overlay window and turns touches into
 * adjustments, drags and expand or collapse toggles. Collapsed, it is a round tab. Expanded, it
 * shows a header, a collapse control and two rows of minus and plus buttons, one row for size and
 * one for shift. rebuildItems turns density-scaled geometry into hit regions on every size change
 * and draw, and onTouchEvent searches those regions. Shown values and the window position come
 * from shared preferences chosen by mode.
 */
package unnamed;

import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import com.example.wzryquickequip.service.WzryAccessibilityService;

import java.util.ArrayList;

public final class TunerOverlayView extends TunerView {
    /**
     * Its ordinal (0 or 1) selects which preferences the labels read; a comparison with VISION
     * picks the titles and the position keys.
     */
    public final TunerMode mode;
    /**
     * Called with (leftSide, step) when a size button is hit; step is -1 or 1.
     */
    public final ValueAdjuster sizeAdjuster;
    /**
     * Called with (leftSide, step) when a shift button is hit; step is -2 or 2.
     */
    public final ValueAdjuster shiftAdjuster;
    /**
     * Receives (dx, dy) in raw screen pixels since the previous delivered move, and only while the
     * tab or header is being dragged.
     */
    public final ComposeLambdaHost dragHandler;
    /**
     * Notified once when a drag of the tab or header ends by lift or cancel.
     */
    public final ReleaseListener dragEndListener;
    /**
     * Run after each expand or collapse.
     */
    public final MultiStepTask toggleListener;
    public final SharedPreferences prefs;
    public final ScreenSize screenBounds;
    public final float density;
    public final Paint fillPaint;
    public final Paint strokePaint;
    public final Paint buttonPaint;
    public final Paint buttonStrokePaint;
    public final Paint activeButtonPaint;
    public final Paint labelPaint;
    public final Paint valuePaint;
    public final Paint buttonTextPaint;
    public final Paint titlePaint;
    public final Paint collapsePaint;
    public final Paint tabTextPaint;
    /**
     * Hit regions in insertion order. The touch search runs from the end, so later items win
     * wherever regions overlap.
     */
    public final ArrayList items;
    public final Handler handler;
    public final int touchSlop;
    /**
     * Posted 350 ms after a button press, and removed when a drag starts, on lift and on cancel.
     */
    public final IndexedRunnable longPressTask;
    public boolean expanded;
    public boolean dragging;
    /**
     * Raw screen position of the last drag reference point. It is reset after every delivered
     * delta, so each delta is incremental.
     */
    public float downRawX;
    public float downRawY;
    /**
     * Item under the finger at press time. It is kept until lift or cancel to decide between a
     * drag, a toggle or nothing.
     */
    public TunerItem touchedItem;
    /**
     * The pressed size or shift button, drawn with the active paint; cleared once a drag starts.
     */
    public TunerItem activeItem;

    public TunerOverlayView(WzryAccessibilityService service, TunerMode mode, ValueAdjuster sizeAdjuster, ValueAdjuster shiftAdjuster, ComposeLambdaHost dragHandler, ReleaseListener dragEndListener, MultiStepTask toggleListener) {
        super(service);
        this.mode = mode;
        this.sizeAdjuster = sizeAdjuster;
        this.shiftAdjuster = shiftAdjuster;
        this.dragHandler = dragHandler;
        this.dragEndListener = dragEndListener;
        this.toggleListener = toggleListener;
        this.prefs = TunerPrefs.getPrefs(service);
        // Screen size, used to turn saved position fractions into window coordinates.
        this.screenBounds = ShopSlotLayout.getScreenSize(service);
        float density = this.getResources().getDisplayMetrics().density;
        this.density = density;
        float scaledDensity = this.getResources().getDisplayMetrics().scaledDensity;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, used for every paint here.
        Paint fillPaint = new Paint(1);
        fillPaint.setColor(-435152340);
        this.fillPaint = fillPaint;
        Paint strokePaint = new Paint(1);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(-857149703);
        // The stroke is 1 dp but never thinner than 1 px: at density 0.75 it is 1 px, and at
        // density 3 it is 3 px.
        float tmp = density * 1.0f;
        strokePaint.setStrokeWidth(tmp < 1.0f ? 1.0f : tmp);
        this.strokePaint = strokePaint;
        Paint buttonPaint = new Paint(1);
        buttonPaint.setColor(858472291);
        this.buttonPaint = buttonPaint;
        Paint buttonStrokePaint = new Paint(1);
        buttonStrokePaint.setStyle(Paint.Style.STROKE);
        buttonStrokePaint.setColor(1727383402);
        buttonStrokePaint.setStrokeWidth(tmp < 1.0f ? 1.0f : tmp);
        this.buttonStrokePaint = buttonStrokePaint;
        Paint activeButtonPaint = new Paint(1);
        activeButtonPaint.setColor(1727383402);
        this.activeButtonPaint = activeButtonPaint;
        Paint labelPaint = new Paint(1);
        labelPaint.setColor(-1);
        // Text sizes scale with scaledDensity, so they follow the user's font scale as well as the
        // screen density.
        labelPaint.setTextSize(10.0f * scaledDensity);
        labelPaint.setTextAlign(Paint.Align.LEFT);
        this.labelPaint = labelPaint;
        Paint valuePaint = new Paint(1);
        valuePaint.setColor(-4199937);
        valuePaint.setTextSize(9.5f * scaledDensity);
        valuePaint.setTextAlign(Paint.Align.CENTER);
        this.valuePaint = valuePaint;
        Paint buttonTextPaint = new Paint(1);
        buttonTextPaint.setColor(-669846);
        buttonTextPaint.setTextSize(13.0f * scaledDensity);
        buttonTextPaint.setTextAlign(Paint.Align.CENTER);
        buttonTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
        this.buttonTextPaint = buttonTextPaint;
        Paint titlePaint = new Paint(1);
        titlePaint.setColor(-669846);
        titlePaint.setTextSize(11.0f * scaledDensity);
        titlePaint.setTextAlign(Paint.Align.LEFT);
        titlePaint.setTypeface(Typeface.DEFAULT_BOLD);
        this.titlePaint = titlePaint;
        Paint collapsePaint = new Paint(1);
        collapsePaint.setColor(-4800300);
        collapsePaint.setTextSize(10.0f * scaledDensity);
        collapsePaint.setTextAlign(Paint.Align.RIGHT);
        this.collapsePaint = collapsePaint;
        Paint tabTextPaint = new Paint(1);
        tabTextPaint.setColor(-669846);
        tabTextPaint.setTextSize(scaledDensity * 12.0f);
        tabTextPaint.setTextAlign(Paint.Align.CENTER);
        tabTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
        this.tabTextPaint = tabTextPaint;
        this.items = new ArrayList();
        // Uses the main looper, so the long-press task runs on the UI thread that owns this view.
        this.handler = new Handler(Looper.getMainLooper());
        this.touchSlop = ViewConfiguration.get(service).getScaledTouchSlop();
        this.longPressTask = new IndexedRunnable(this, 1);
        // Value 2 is IMPORTANT_FOR_ACCESSIBILITY_NO, which marks this view as not important for
        // accessibility.
        this.setImportantForAccessibility(2);
    }

    // Baseline that vertically centres text of the given paint on centerY.
    public static float centerBaseline(float centerY, Paint paint) {
        // Ascent is negative and descent positive. With ascent -10 and descent 3, the baseline
        // sits 3.5 px below centerY.
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        return centerY - (fontMetrics.ascent + fontMetrics.descent) / 2.0f;
    }

    /**
     * Geometry is a fixed dp value times density. At density 2 the panel is 492 px wide, the tab
     * 68 px, the header 44 px and each row 50 px.
     */
    private final float getPanelWidth() {
        return 246.0f * this.density;
    }

    private final float getTabSize() {
        return 34.0f * this.density;
    }

    private final float getHeaderHeight() {
        return 22.0f * this.density;
    }

    private final float getRowHeight() {
        return 25.0f * this.density;
    }

    /**
     * Ordinal 0 rounds the stored width or height percent, so a stored 37.6 shows as "38%".
     * Ordinal 1 asks ComboConfig for the range percent against the screen size. Any other ordinal
     * goes to the no-branch helper and returns null.
     */
    public final String percentLabel(boolean width) {
        int ordinal = this.mode.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                int percent;
                if (width) {
                    percent = ComboConfig.rangePercentX(this.prefs, this.screenBounds);
                } else {
                    percent = ComboConfig.rangePercentY(this.prefs, this.screenBounds);
                }
                return percent + "%";
            }
            ErrorHelpers.noWhenBranchMatched();
            return null;
        }
        return RoundingHelpers.roundToInt(width ? TunerPrefs.getWidthPercent(this.prefs) : TunerPrefs.getHeightPercent(this.prefs)) + "%";
    }

    /**
     * Offsets are stored in dp under mode-specific keys, with defaults 2 and 42 for ordinal 0 and
     * 0 for ordinal 1, then clamped to -160..160. Positive values get a "+" sign, so 200 shows
     * "+160", -5 shows "-5" and 0 shows "0".
     */
    public final String offsetLabel(boolean horizontal) {
        int n = 0;
        int n2 = this.mode.ordinal();
        if (n2 != 0) {
            if (n2 != 1) {
                ErrorHelpers.noWhenBranchMatched();
                return null;
            }
            n = horizontal
                    ? ClampUtilsKt.clampInt(this.prefs.getInt("combo_v1_ganjiang_offset_x_dp", 0), -160, 160)
                    : ClampUtilsKt.clampInt(this.prefs.getInt("combo_v1_ganjiang_offset_y_dp", 0), -160, 160);
        } else {
            n = horizontal
                    ? ClampUtilsKt.clampInt(this.prefs.getInt("assist_vision_offset_x_dp", 2), -160, 160)
                    : ClampUtilsKt.clampInt(this.prefs.getInt("assist_vision_offset_y_dp", 42), -160, 160);
        }
        if (n > 0) {
            return StringHashHelpers.concat("+", n);
        }
        return String.valueOf(n);
    }

    /**
     * A null item is neither a tab nor a header, so the result is false.
     */
    public static boolean isTabOrHeader(TunerItem item) {
        return (item != null ? item.type : null) == ItemType.TAB || (item != null ? item.type : null) == ItemType.HEADER;
    }

    /**
     * Any mode other than VISION gets the second title.
     */
    private final String getTitle() {
        if (this.mode == TunerMode.VISION) {
            return "\u5c40\u5185\u8c03\u6574 \u00b7 \u89c6\u91ce";
        }
        return "\u5c40\u5185\u8c03\u6574 \u00b7 \u8303\u56f4";
    }

    /**
     * Collapsed, the only item is the tab covering the whole square. Expanded, the header and
     * collapse regions share the top 5 dp plus header height, split 46 dp from the right edge, and
     * the eight buttons follow.
     */
    public final void rebuildItems() {
        this.items.clear();
        if (!this.expanded) {
            float tabSize = this.getTabSize();
            this.items.add(new TunerItem(ItemType.TAB, new RectF(0.0f, 0.0f, tabSize, tabSize), false, 0));
            return;
        }
        float panelWidth = this.getPanelWidth();
        float margin = 5.0f * this.density;
        float headerRight = panelWidth - 46.0f * this.density;
        float headerBottom = this.getHeaderHeight() + margin;
        this.items.add(new TunerItem(ItemType.HEADER, new RectF(0.0f, 0.0f, headerRight, headerBottom), false, 0));
        float collapseBottom = this.getHeaderHeight() + margin;
        this.items.add(new TunerItem(ItemType.COLLAPSE, new RectF(headerRight, 0.0f, panelWidth, collapseBottom), false, 0));
        // margin now holds the first row's top, 5 dp plus the header height.
        margin += this.getHeaderHeight();
        float secondRow = margin + this.getRowHeight();
        // These x positions must match the ones drawRow passes to drawButton, which finds items by
        // their left and top. Size buttons step by 1 and shift buttons by 2; leftSide marks the
        // left pair.
        this.items.add(this.createButton(76.0f * this.density, margin, ItemType.SIZE, true, -1));
        this.items.add(this.createButton(100.0f * this.density, margin, ItemType.SIZE, true, 1));
        this.items.add(this.createButton(192.0f * this.density, margin, ItemType.SIZE, false, -1));
        this.items.add(this.createButton(216.0f * this.density, margin, ItemType.SIZE, false, 1));
        this.items.add(this.createButton(76.0f * this.density, secondRow, ItemType.SHIFT, true, -2));
        this.items.add(this.createButton(100.0f * this.density, secondRow, ItemType.SHIFT, true, 2));
        this.items.add(this.createButton(192.0f * this.density, secondRow, ItemType.SHIFT, false, -2));
        this.items.add(this.createButton(216.0f * this.density, secondRow, ItemType.SHIFT, false, 2));
    }

    public final TunerItem createButton(float left, float top, ItemType type, boolean leftSide, int step) {
        // A 22 dp square centred in the 25 dp row, so it sits 1.5 dp below the row top. At density
        // 2 that is a 44 px square 3 px down.
        float size = 22.0f * this.density;
        float buttonTop = top + (this.getRowHeight() - size) / 2.0f;
        RectF rectF = new RectF(left, buttonTop, left + size, size + buttonTop);
        return new TunerItem(type, rectF, leftSide, step);
    }

    /**
     * Recomputes the button rectangle and looks for the item whose left and top match within 0.5
     * px. The fill switches to the active paint only when that item has the bounds of the one
     * currently held down, since onDraw rebuilds the items.
     */
    public final void drawButton(Canvas canvas, float left, float top, String text) {
        float s = 22.0f * this.density;
        float buttonTop = top + (this.getRowHeight() - s) / 2.0f;
        RectF rectF = new RectF(left, buttonTop, left + s, s + buttonTop);
        TunerItem match = null;
        int size = this.items.size();
        for (int i = 0; i < size; i++) {
            TunerItem tunerItem = (TunerItem) this.items.get(i);
            if ((tunerItem.type == ItemType.SIZE || tunerItem.type == ItemType.SHIFT)
                    && Math.abs(tunerItem.bounds.left - left) < 0.5f
                    && Math.abs(tunerItem.bounds.top - buttonTop) < 0.5f) {
                match = tunerItem;
                break;
            }
        }
        boolean pressed = match != null && this.activeItem != null && this.activeItem.bounds.equals(match.bounds);
        canvas.drawRoundRect(rectF, 6.0f * this.density, 6.0f * this.density, pressed ? this.activeButtonPaint : this.buttonPaint);
        canvas.drawRoundRect(rectF, 6.0f * this.density, 6.0f * this.density, this.buttonStrokePaint);
        // Uses the same centring rule as centerBaseline, applied with the button text paint.
        canvas.drawText(text, rectF.centerX(), rectF.centerY() - (this.buttonTextPaint.getFontMetrics().ascent + this.buttonTextPaint.getFontMetrics().descent) / 2.0f, this.buttonTextPaint);
    }

    /**
     * Labels start at 8 dp and 126 dp, values are centred at 52 dp and 170 dp, and the four
     * buttons use the same x positions as rebuildItems.
     */
    public final void drawRow(Canvas canvas, float top, String leftName, String leftValue, String rightName, String rightValue) {
        float centerY = top + this.getRowHeight() / 2.0f;
        canvas.drawText(leftName, 8.0f * this.density, centerY - (this.labelPaint.getFontMetrics().ascent + this.labelPaint.getFontMetrics().descent) / 2.0f, this.labelPaint);
        canvas.drawText(leftValue, 52.0f * this.density, centerY - (this.valuePaint.getFontMetrics().ascent + this.valuePaint.getFontMetrics().descent) / 2.0f, this.valuePaint);
        canvas.drawText(rightName, 126.0f * this.density, centerY - (this.labelPaint.getFontMetrics().ascent + this.labelPaint.getFontMetrics().descent) / 2.0f, this.labelPaint);
        canvas.drawText(rightValue, 170.0f * this.density, centerY - (this.valuePaint.getFontMetrics().ascent + this.valuePaint.getFontMetrics().descent) / 2.0f, this.valuePaint);
        this.drawButton(canvas, 76.0f * this.density, top, "\u2212");
        this.drawButton(canvas, 100.0f * this.density, top, "+");
        this.drawButton(canvas, 192.0f * this.density, top, "\u2212");
        this.drawButton(canvas, 216.0f * this.density, top, "+");
    }

    public final android.view.WindowManager.LayoutParams createLayoutParams() {
        float xPercent;
        // The saved position is a 0..1 fraction of the screen stored under a mode-specific key,
        // clamped if out of range.
        if (this.mode == TunerMode.VISION) {
            xPercent = ClampUtilsKt.clampFloat(this.prefs.getFloat("assist_tuner_x_percent", 0.42F), 0.0F, 1.0F);
        } else {
            xPercent = ClampUtilsKt.clampFloat(this.prefs.getFloat("assist_range_tuner_x_percent", 0.42F), 0.0F, 1.0F);
        }
        float yPercent;
        if (this.mode == TunerMode.VISION) {
            yPercent = ClampUtilsKt.clampFloat(this.prefs.getFloat("assist_tuner_y_percent", 0.18F), 0.0F, 1.0F);
        } else {
            yPercent = ClampUtilsKt.clampFloat(this.prefs.getFloat("assist_range_tuner_y_percent", 0.36F), 0.0F, 1.0F);
        }
        // Accessibility overlay; not focusable, laid out in screen without limits; translucent.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(this.measureWidth(), this.measureHeight(), WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, PixelFormat.TRANSLUCENT);
        layoutParams.gravity = Gravity.TOP | Gravity.START;
        // For example, a 1080 px screen width and fraction 0.42 give 453.6, which rounds to x 454.
        layoutParams.x = RoundingHelpers.roundToInt(this.screenBounds.width * xPercent);
        layoutParams.y = RoundingHelpers.roundToInt(this.screenBounds.height * yPercent);
        layoutParams.setTitle(this.mode == TunerMode.VISION ? "VisionTunerOverlay" : "RangeTunerOverlay");
        int sdk = Build.VERSION.SDK_INT;
        // On API 30 and above both helpers apply, the API 28 one first.
        if (sdk >= 28) {
            WindowCompat28.applyApi28(layoutParams);
        }
        if (sdk >= 30) {
            WindowCompat30.applyApi30(layoutParams);
        }
        return layoutParams;
    }

    /**
     * A size item reaches only the size adjuster and a shift item only the shift adjuster; other
     * types call neither. The redraw lets the labels re-read preferences.
     */
    public final void notifyAdjust(TunerItem item) {
        ItemType type = item.type;
        int step = item.step;
        boolean leftSide = item.leftSide;
        if (type == ItemType.SIZE) {
            this.sizeAdjuster.invoke(Boolean.valueOf(leftSide), Integer.valueOf(step));
        }
        if (item.type == ItemType.SHIFT) {
            this.shiftAdjuster.invoke(Boolean.valueOf(leftSide), Integer.valueOf(step));
        }
        this.invalidate();
    }

    public final int measureWidth() {
        return RoundingHelpers.roundToInt(this.expanded ? this.getPanelWidth() : this.getTabSize());
    }

    /**
     * Expanded height is 5 dp margin + 22 dp header + two 25 dp rows + 7 dp bottom = 84 dp, which
     * is 168 px at density 2. Collapsed, both sides are the 34 dp tab.
     */
    public final int measureHeight() {
        return RoundingHelpers.roundToInt(this.expanded ? 7.0f * this.density + (this.getRowHeight() * 2.0f + (5.0f * this.density + this.getHeaderHeight())) : this.getTabSize());
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        this.setMeasuredDimension(this.measureWidth(), this.measureHeight());
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Rebuilding here gives touches hit regions for the new state even before the next draw.
        this.rebuildItems();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Items are rebuilt every frame, so drawButton's lookup and touch handling see regions for
        // the current expanded state.
        this.rebuildItems();
        if (this.expanded) {
            float panelWidth = this.getPanelWidth();
            float headerBottom = 5.0f * this.density + this.getHeaderHeight();
            float panelHeight = 7.0f * this.density + (this.getRowHeight() * 2.0f + headerBottom);
            float radius = 12.0f * this.density;
            // The outline is inset by 1 px on each side so the stroke is not clipped at the view
            // edge.
            float right = panelWidth - 1.0f;
            float bottom = panelHeight - 1.0f;
            canvas.drawRoundRect(1.0f, 1.0f, right, bottom, radius, radius, this.fillPaint);
            canvas.drawRoundRect(1.0f, 1.0f, right, bottom, radius, radius, this.strokePaint);
            float padding = 8.0f * this.density;
            float top = 5.0f * this.density;
            float headerCenter = this.getHeaderHeight() / 2.0f + top;
            canvas.drawText(this.getTitle(), padding, centerBaseline(headerCenter, this.titlePaint), this.titlePaint);
            canvas.drawText("\u6536\u8d77", panelWidth - padding, centerBaseline(headerCenter, this.collapsePaint), this.collapsePaint);
            float firstRow = this.getHeaderHeight() + top;
            float secondRow = firstRow + this.getRowHeight();
            // The first row shows the width and height percentages and the second the horizontal
            // and vertical offsets, matching the size and shift buttons built in rebuildItems.
            this.drawRow(canvas, firstRow, "\u5bbd", this.percentLabel(true), "\u9ad8", this.percentLabel(false));
            this.drawRow(canvas, secondRow, "\u5de6\u53f3", this.offsetLabel(true), "\u4e0a\u4e0b", this.offsetLabel(false));
            return;
        }
        // Collapsed, the view is a circle filling the tab square, with one centred glyph.
        float side = this.getTabSize();
        float inner = side - 1.0f;
        RectF oval = new RectF(1.0f, 1.0f, inner, inner);
        canvas.drawOval(oval, this.fillPaint);
        canvas.drawOval(oval, this.strokePaint);
        float center = side / 2.0f;
        canvas.drawText("\u8c03", center, centerBaseline(center, this.tabTextPaint), this.tabTextPaint);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        float dx;
        float dy;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                // A press records the drag origin and finds the topmost item. For a size or shift
                // button, it fires one adjustment at once, then posts the long-press task.
                // Returning true keeps the rest of the gesture coming here.
                this.downRawX = event.getRawX();
                this.downRawY = event.getRawY();
                this.dragging = false;
                float x = event.getX();
                float touchY = event.getY();
                TunerItem pendingItem = null;
                // The topmost item under the touch point wins.
                for (int i = this.items.size() - 1; i >= 0; i--) {
                    TunerItem tunerItem = (TunerItem) this.items.get(i);
                    if (tunerItem.bounds.contains(x, touchY)) {
                        pendingItem = tunerItem;
                        break;
                    }
                }
                this.touchedItem = pendingItem;
                TunerItem adjustable = null;
                if (pendingItem != null && (pendingItem.type == ItemType.SIZE || pendingItem.type == ItemType.SHIFT)) {
                    adjustable = pendingItem;
                }
                this.activeItem = adjustable;
                if (adjustable != null) {
                    this.notifyAdjust(pendingItem);
                    this.handler.postDelayed(this.longPressTask, 350L);
                }
                this.invalidate();
                return true;
            }
            case MotionEvent.ACTION_MOVE: {
                // Movement is measured from the last reference point. Once it exceeds the touch
                // slop, the gesture becomes a drag, the long press is dropped and the highlight
                // cleared. For example, with slop 16, a move of 10 by 13 gives 16.4.
                dx = event.getRawX() - this.downRawX;
                dy = event.getRawY() - this.downRawY;
                if (!this.dragging && (float) Math.hypot(dx, dy) > this.touchSlop) {
                    this.dragging = true;
                    this.handler.removeCallbacks(this.longPressTask);
                    this.activeItem = null;
                }
                // Only a drag that began on the tab or header moves the window; a drag from a
                // button just cancels its long press and highlight.
                if (this.dragging && isTabOrHeader(this.touchedItem)) {
                    this.dragHandler.invoke(Float.valueOf(dx), Float.valueOf(dy));
                    this.downRawX = event.getRawX();
                    this.downRawY = event.getRawY();
                }
                return true;
            }
            case MotionEvent.ACTION_UP: {
                // A lift without a drag toggles the panel: collapse acts only when expanded and
                // the tab only when collapsed, each followed by relayout, redraw and the toggle
                // listener.
                this.handler.removeCallbacks(this.longPressTask);
                if (!this.dragging) {
                    ItemType type = this.touchedItem != null ? this.touchedItem.type : null;
                    if (type == ItemType.COLLAPSE) {
                        if (this.expanded) {
                            this.expanded = false;
                            this.requestLayout();
                            this.invalidate();
                            this.toggleListener.run();
                        }
                    } else if (type == ItemType.TAB && !this.expanded) {
                        this.expanded = true;
                        this.requestLayout();
                        this.invalidate();
                        this.toggleListener.run();
                    }
                } else if (isTabOrHeader(this.touchedItem)) {
                    this.dragEndListener.onRelease();
                }
                this.touchedItem = null;
                this.activeItem = null;
                this.invalidate();
                return true;
            }
            case MotionEvent.ACTION_CANCEL: {
                // Cancel does the same cleanup as lift but never toggles.
                this.handler.removeCallbacks(this.longPressTask);
                if (this.dragging && isTabOrHeader(this.touchedItem)) {
                    this.dragEndListener.onRelease();
                }
                this.touchedItem = null;
                this.activeItem = null;
                this.invalidate();
                return true;
            }
        }
        // Other actions are consumed as well.
        return true;
    }

    @Override
    public final boolean performClick() {
        // The result of super.performClick is ignored; this method always returns true.
        super.performClick();
        return true;
    }
}
