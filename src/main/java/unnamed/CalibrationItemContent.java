/*
 * Builds one round TextView marker for a ButtonPosition, sized from markerDp and labelled with the
 * point's label. Its fill colour shows where the point came from. Every touch event goes to a
 * BranchCallback that shares the dragX and dragY refs, the window params, the service and the
 * view, so a drag moves the marker's window.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.wzryquickequip.service.FloatingService;

/**
 * A calibration marker: a round handle with the point's label, centred on the point. Dragging it
 * moves its window (the drag body of BranchCallback); the control panel saves where it was left.
 */
public final class CalibrationItemContent implements Function2 {
    public final boolean comboMode;
    public final ButtonPosition position;
    public final WindowManager.LayoutParams params;
    public final FloatingService service;
    public final OverlayContentView view;
    public final float markerDp;
    public final FloatRef dragX;
    public final FloatRef dragY;

    public CalibrationItemContent(boolean comboMode, ButtonPosition position, WindowManager.LayoutParams params, FloatingService service,
            OverlayContentView view, float markerDp, FloatRef dragX, FloatRef dragY, int kind) {
        this.comboMode = comboMode;
        this.position = position;
        this.params = params;
        this.service = service;
        this.view = view;
        this.markerDp = markerDp;
        this.dragX = dragX;
        this.dragY = dragY;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposeState c = (ComposeState) composer;
        TextView marker = c.emit(TextView::new, null);
        // The dp size is converted to pixels but never drops below 24px; a size that converts to
        // 18px still gives a 24px marker.
        int px = Math.max(24, LayoutNode.px(marker, markerDp));
        marker.setText(position.label);
        marker.setTextColor(0xFFFFFFFF);
        marker.setGravity(Gravity.CENTER);
        // Text size is set in pixels (unit 0): a 60px marker gets 18px text in combo mode and 30px
        // otherwise.
        marker.setTextSize(0, px * (comboMode ? 0.3f : 0.5f));
        // Equal minimum and maximum width and height pin the marker to a px by px square, which
        // the oval background turns into a circle.
        marker.setMinWidth(px);
        marker.setMinHeight(px);
        marker.setMaxWidth(px);
        marker.setMaxHeight(px);
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.OVAL);
        // Green for a locally calibrated point, red for any other source.
        background.setColor("local".equals(position.source) ? 0xCC2E7D32 : 0xCCC62828);
        // The white stroke is a sixteenth of the marker, at least 1px: a 60px marker gets a 3px
        // stroke.
        background.setStroke(Math.max(1, px / 16), 0xFFFFFFFF);
        marker.setBackground(background);
        BranchCallback drag = new BranchCallback(dragX, params, dragY, service, view, 3);
        // The listener returns whatever the callback reports, which decides whether the touch is
        // consumed.
        marker.setOnTouchListener((v, event) -> (Boolean) drag.invoke(event));
        c.endNode(true);
        return Unit.INSTANCE;
    }
}
