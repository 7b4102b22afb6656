/*
 * Overlay view that draws a rounded panel with two labelled counters taken from
 * TrialUpdateManager.computeBackoff, plus a hint until TrialUpdateManager.started is set. A task
 * is posted on the main looper when the view is attached and removed when it is detached. Touch is
 * split into drag or tap. DOWN records the pointer, and MOVE beyond touchSlop starts a drag,
 * passing incremental offsets to moveHandler. UP either ends the drag through releaseHandler or
 * counts as a click for clickAction, and CANCEL during a drag also calls releaseHandler. The
 * constructor starts the trial clock if it has not started yet.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.example.wzryquickequip.service.WzryAccessibilityService;

public final class FloatingRefreshView extends View {
    public final ClickCallback clickAction;
    public boolean dragging;
    public float downX;
    public float downY;
    public final Paint fillPaint;
    public final Paint hintTextPaint;
    public final ComposeLambdaBlock moveHandler;
    public final Handler mainHandler;
    public final MultiStepTask releaseHandler;
    public final Paint refreshTextPaint;
    public final LongPressTask tickRunnable;
    public final Paint strokePaint;
    public final int touchSlop;
    public final Paint countTextPaint;
    public final float density;

    public FloatingRefreshView(WzryAccessibilityService service, ComposeLambdaBlock moveHandler, MultiStepTask releaseHandler, ClickCallback clickAction) {
        super(service);
        this.moveHandler = moveHandler;
        this.releaseHandler = releaseHandler;
        this.clickAction = clickAction;
        this.mainHandler = new Handler(Looper.getMainLooper());
        // Lives on mainHandler only between attach and detach, so it does not run while the view
        // is off screen.
        this.tickRunnable = new LongPressTask(this, 2);

        // Flag 1 is Paint.ANTI_ALIAS_FLAG; each paint below uses it.
        Paint fillPaint = new Paint(1);
        fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint = fillPaint;

        Paint strokePaint = new Paint(1);
        strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint = strokePaint;

        Paint refreshTextPaint = new Paint(1);
        refreshTextPaint.setTextAlign(Paint.Align.CENTER);
        refreshTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
        this.refreshTextPaint = refreshTextPaint;

        Paint countTextPaint = new Paint(1);
        countTextPaint.setTextAlign(Paint.Align.CENTER);
        countTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
        this.countTextPaint = countTextPaint;

        Paint hintTextPaint = new Paint(1);
        hintTextPaint.setTextAlign(Paint.Align.CENTER);
        this.hintTextPaint = hintTextPaint;

        // density scales shape sizes in dp, while scaledDensity below sizes the text in sp.
        this.density = getResources().getDisplayMetrics().density;
        float scaledDensity = getResources().getDisplayMetrics().scaledDensity;
        this.touchSlop = ViewConfiguration.get(service).getScaledTouchSlop();
        setClickable(true);
        setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
        refreshTextPaint.setTextSize(9.0f * scaledDensity);
        countTextPaint.setTextSize(13.5f * scaledDensity);
        hintTextPaint.setTextSize(7.0f * scaledDensity);
        // trialStartTime is set only while it is still 0, so the first view built in the process
        // fixes it and later views keep it; elapsedRealtime keeps counting through sleep.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (TrialUpdateManager.trialStartTime == 0L) {
            TrialUpdateManager.trialStartTime = elapsedRealtime;
        }
    }

    @Override // android.view.View
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.mainHandler.post(this.tickRunnable);
    }

    @Override // android.view.View
    public final void onDetachedFromWindow() {
        // Removed before super so no pending post runs against a detached view.
        this.mainHandler.removeCallbacks(this.tickRunnable);
        super.onDetachedFromWindow();
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();
        // Nothing is drawn before layout gives the view a size.
        if (width <= 0.0f || height <= 0.0f) {
            return;
        }
        float f = this.density;
        float cornerRadius = 10.0f * f;
        // Fill and stroke share one rect inset by 1px so the 1.4dp stroke isn't clipped at the
        // edges.
        this.fillPaint.setColor(-435152340);
        canvas.drawRoundRect(1.0f, 1.0f, width - 1.0f, height - 1.0f, cornerRadius, cornerRadius, this.fillPaint);
        this.strokePaint.setColor(-689377543);
        this.strokePaint.setStrokeWidth(f * 1.4f);
        canvas.drawRoundRect(1.0f, 1.0f, width - 1.0f, height - 1.0f, cornerRadius, cornerRadius, this.strokePaint);
        // Counters are read on every draw, so the panel shows the values from its last invalidate.
        BackoffState backoffState = TrialUpdateManager.computeBackoff();
        // Labels sit at 34% and values at 67% of the height, in columns centred at 27% and 73% of
        // the width.
        float labelY = 0.34f * height;
        float valueY = 0.67f * height;
        float leftX = width * 0.27f;
        float rightX = width * 0.73f;
        this.refreshTextPaint.setColor(-8399881);
        canvas.drawText("\u5237\u65b0", leftX, labelY, this.refreshTextPaint);
        this.refreshTextPaint.setColor(-669846);
        canvas.drawText("\u4ea4\u6c47", rightX, labelY, this.refreshTextPaint);
        this.countTextPaint.setColor(-4199937);
        canvas.drawText(String.valueOf(backoffState.refreshCount), leftX, valueY, this.countTextPaint);
        this.countTextPaint.setColor(-7512);
        canvas.drawText(String.valueOf(backoffState.convergeCount), rightX, valueY, this.countTextPaint);
        // The hint line near the bottom is drawn only while TrialUpdateManager.started is false.
        if (!TrialUpdateManager.started) {
            this.hintTextPaint.setColor(-1711945878);
            canvas.drawText("\u70b9\u6211\u5bf9\u8868", width / 2.0f, height * 0.93f, this.hintTextPaint);
        }
    }

    @Override // android.view.View
    public final boolean onTouchEvent(MotionEvent event) {
        int actionMasked = event.getActionMasked();
        if (actionMasked != MotionEvent.ACTION_DOWN) {
            if (actionMasked != MotionEvent.ACTION_UP) {
                if (actionMasked != MotionEvent.ACTION_MOVE) {
                    // Other actions are consumed and ignored; CANCEL during a drag falls through
                    // to releaseHandler at the end.
                    if (actionMasked != MotionEvent.ACTION_CANCEL || !this.dragging) {
                        return true;
                    }
                } else {
                    // The offset is measured from the last reported position, because downX/downY
                    // are updated after each move, so moveHandler gets increments. For example,
                    // down (100,100) then move (110,104) gives hypot ≈ 10.8; with slop 8 the drag
                    // starts, the handler gets (10,4), and downX becomes 110.
                    float rawX = event.getRawX() - this.downX;
                    float rawY = event.getRawY() - this.downY;
                    // Before a drag starts, downX/downY still hold the DOWN point, so the slop
                    // check uses total travel from the press.
                    if (!this.dragging && ((float) Math.hypot(rawX, rawY)) > this.touchSlop) {
                        this.dragging = true;
                    }
                    if (!this.dragging) {
                        return true;
                    }
                    this.moveHandler.invoke(rawX, rawY);
                    this.downX = event.getRawX();
                    this.downY = event.getRawY();
                    return true;
                }
            } else {
                // An UP that ends a drag runs releaseHandler and is not treated as a click.
                if (this.dragging) {
                    this.releaseHandler.run();
                    return true;
                }
                // super.performClick runs the framework's click handling before clickAction.
                super.performClick();
                this.clickAction.invoke();
                return true;
            }
        } else {
            this.downX = event.getRawX();
            this.downY = event.getRawY();
            // dragging resets on each DOWN, so each gesture decides drag or tap on its own.
            this.dragging = false;
            return true;
        }
        this.releaseHandler.run();
        return true;
    }

    @Override // android.view.View
    public final boolean performClick() {
        super.performClick();
        return true;
    }
}
