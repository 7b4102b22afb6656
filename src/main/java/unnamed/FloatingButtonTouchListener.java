package unnamed;

import android.content.SharedPreferences;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewManager;
import android.view.WindowManager;

import com.example.wzryquickequip.service.FloatingService;

import java.util.LinkedHashMap;

/**
 * Drags a group of floating buttons together. On release, if the group is unlocked, it saves the
 * group position as screen fractions.
 */
public final class FloatingButtonTouchListener implements View.OnTouchListener {
    public final RawCoordinate $downRawX;
    public final RawCoordinate $downRawY;
    public final StartPosition $startX;
    public final WindowManager.LayoutParams $this_apply;
    public final StartPosition $startY;
    public final FlagHolder $wasDrag;
    public final int $touchSlop;
    public final boolean $locked;
    public final boolean $forMenu;
    public final FloatingService this$0;
    public final int $buttonIndex;
    public final String $groupPrefix;
    public final String $key;
    public final ScreenSize $dims;
    public final String $groupKey;
    public final PointF $pos;

    public FloatingButtonTouchListener(RawCoordinate rawCoordinate, RawCoordinate rawCoordinate2, StartPosition startPosition, WindowManager.LayoutParams layoutParams, StartPosition startPosition2, FlagHolder flagHolder, int i, boolean z, boolean z2, FloatingService floatingService, int i2, String str, String str2, ScreenSize screenSize, String str3, PointF pointF) {
        this.$downRawX = rawCoordinate;
        this.$downRawY = rawCoordinate2;
        this.$startX = startPosition;
        this.$this_apply = layoutParams;
        this.$startY = startPosition2;
        this.$wasDrag = flagHolder;
        this.$touchSlop = i;
        this.$locked = z;
        this.$forMenu = z2;
        this.this$0 = floatingService;
        this.$buttonIndex = i2;
        this.$groupPrefix = str;
        this.$key = str2;
        this.$dims = screenSize;
        this.$groupKey = str3;
        this.$pos = pointF;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        int h = this.$dims.height;
        int w = this.$dims.width;
        // Masked actions: 0 down, 1 up, 2 move, 3 cancel. Every event is consumed.
        switch (event.getActionMasked()) {
            case 0:
                // Records the raw screen coordinates and the window's start position; moves are
                // measured from these.
                this.$downRawX.value = event.getRawX();
                this.$downRawY.value = event.getRawY();
                this.$startX.value = this.$this_apply.x;
                this.$startY.value = this.$this_apply.y;
                this.$wasDrag.value = false;
                return true;
            case 1:
                // A release that never crossed the touch slop counts as a click.
                if (!this.$wasDrag.value) {
                    v.performClick();
                    return true;
                }
                if (!this.$locked) {
                    // Positions are saved as fractions of the screen, clamped to 0..1. For
                    // example, x 540 on a 1080-wide screen stores 0.5.
                    float xFraction = this.$pos.x / w;
                    float yFraction = this.$pos.y / h;
                    FloatingService service = this.this$0;
                    String layoutKeyPrefix = this.$key;
                    SharedPreferences prefs = ComboConfig.getSettings(service);
                    // Saving stays on unless this preference is explicitly false.
                    if (prefs.getBoolean("combo_v1_remember", true)) {
                        // Non-menu groups use a separate key ending in _center.
                        String centerSuffix = !this.$forMenu ? "_center" : "";
                        String key = ComboConfig.keyPrefix(layoutKeyPrefix, this.$dims) + "_button_" + this.$groupKey + centerSuffix;
                        prefs.edit().putFloat(key + "_x", ClampUtilsKt.clampFloat(xFraction, 0.0f, 1.0f)).putFloat(key + "_y", ClampUtilsKt.clampFloat(yFraction, 0.0f, 1.0f)).apply();
                    }
                }
                return true;
            case 2:
                float dx = event.getRawX() - this.$downRawX.value;
                float dy = event.getRawY() - this.$downRawY.value;
                // Once movement exceeds the slop, the gesture stays a drag until the next down
                // clears it.
                if (((float) Math.hypot(dx, dy)) > this.$touchSlop) {
                    this.$wasDrag.value = true;
                }
                if (!this.$wasDrag.value) {
                    return true;
                }
                if (this.$locked) {
                    return true;
                }
                // A menu group does not move while a combo runs (savedFlags is non-empty).
                if (this.$forMenu && !this.this$0.savedFlags.isEmpty()) {
                    return true;
                }
                int step = FloatingService.comboButtonSpacing(this.$forMenu, this.$this_apply);
                // Subtracts this button's offset within the group to get the group's left edge.
                // For example, start x 300, index 2, step 100 and dx 10 give 110.
                int groupStartX = MathUtil.roundToInt((this.$startX.value - (this.$buttonIndex * step)) + dx);
                // Reserves three steps beyond the button width. Clamped to 0 when the screen is
                // too small.
                int groupMaxX = (w - this.$this_apply.width) - (FloatingService.comboButtonSpacing(this.$forMenu, this.$this_apply) * 3);
                if (groupMaxX < 0) {
                    groupMaxX = 0;
                }
                int groupX = ClampUtilsKt.clamp(groupStartX, 0, groupMaxX);
                int newY = MathUtil.roundToInt(this.$startY.value + dy);
                int groupMaxY = h - this.$this_apply.height;
                if (groupMaxY < 0) {
                    groupMaxY = 0;
                }
                int groupY = ClampUtilsKt.clamp(newY, 0, groupMaxY);
                LinkedHashMap linkedHashMap2 = this.this$0.comboViews;
                int index = 0;
                for (Object entry : this.$forMenu ? linkedHashMap2.values() : CollectionUtilsKt.asIterable(CollectionUtil.filterByPrefix(this.$groupPrefix, linkedHashMap2))) {
                    int index2 = index + 1;
                    // Guards against the index counter overflowing during iteration.
                    if (index < 0) {
                        CollectionUtilsKt.throwIndexOverflow();
                        throw null;
                    }
                    OverlayEntry view = (OverlayEntry) entry;
                    if (view.center != null) {
                        view.center.set(groupX + FloatingService.anchorOffset(this.$forMenu, this.$this_apply), groupY + FloatingService.anchorOffset(this.$forMenu, this.$this_apply));
                    }
                    WindowManager.LayoutParams params = view.params;
                    // Buttons sit left to right, one step apart, sharing the same y.
                    params.x = groupX + (index * step);
                    params.y = groupY;
                    ViewManager viewManager = this.this$0.windowManager;
                    if (viewManager == null) {
                        ObjectChecks.throwUninitialized("windowManager");
                        throw null;
                    }
                    viewManager.updateViewLayout(view.view, params);
                    index = index2;
                }
                return true;
            case 3:
                // A cancel sets the drag flag; the next down clears it again.
                this.$wasDrag.value = true;
                return true;
            default:
                return true;
        }
    }
}
