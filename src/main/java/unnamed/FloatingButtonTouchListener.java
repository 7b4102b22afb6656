/*
 * Drags a group of overlay windows as one, starting from a touch on any of its buttons, and saves
 * where the group comes to rest. A down event records the raw touch point and the window's x and y
 * in the holder objects. A move past touchSlop marks a drag and repositions every window in the
 * group. An up either performs a click, when there was no drag, or stores the position as a
 * fraction of the screen in the service's settings. The holders are passed in as separate objects,
 * so listeners built with the same holders share their values.
 */
package unnamed;

import android.content.SharedPreferences;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewManager;
import android.view.WindowManager;

import com.example.wzryquickequip.service.FloatingService;

import java.util.LinkedHashMap;

public final class FloatingButtonTouchListener implements View.OnTouchListener {
    public final RawCoordinate downRawX;
    public final RawCoordinate downRawY;
    public final StartPosition startX;
    public final WindowManager.LayoutParams params;
    public final StartPosition startY;
    public final FlagHolder wasDrag;
    /**
     * Distance in raw pixels that the finger must travel from the down point before the gesture
     * counts as a drag.
     */
    public final int touchSlop;
    /**
     * When true, a drag neither moves the group nor saves its position, but a tap still clicks.
     */
    public final boolean locked;
    public final boolean forMenu;
    public final FloatingService service;
    /**
     * This button's place in its row, used to turn its own start x back into the group's left
     * edge.
     */
    public final int buttonIndex;
    public final String groupPrefix;
    public final String hero;
    public final ScreenSize screenSize;
    public final String groupKey;
    /**
     * Read on ACTION_UP as the position to save; this listener never writes it.
     */
    public final PointF position;

    public FloatingButtonTouchListener(RawCoordinate downRawX, RawCoordinate downRawY, StartPosition startX, WindowManager.LayoutParams params, StartPosition startY, FlagHolder wasDrag, int touchSlop, boolean locked, boolean forMenu, FloatingService service, int buttonIndex, String groupPrefix, String hero, ScreenSize screenSize, String groupKey, PointF position) {
        this.downRawX = downRawX;
        this.downRawY = downRawY;
        this.startX = startX;
        this.params = params;
        this.startY = startY;
        this.wasDrag = wasDrag;
        this.touchSlop = touchSlop;
        this.locked = locked;
        this.forMenu = forMenu;
        this.service = service;
        this.buttonIndex = buttonIndex;
        this.groupPrefix = groupPrefix;
        this.hero = hero;
        this.screenSize = screenSize;
        this.groupKey = groupKey;
        this.position = position;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        int h = this.screenSize.height;
        int w = this.screenSize.width;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.downRawX.value = event.getRawX();
                this.downRawY.value = event.getRawY();
                // Start position is the touched window's own, not the group's left edge.
                this.startX.value = this.params.x;
                this.startY.value = this.params.y;
                this.wasDrag.value = false;
                return true;
            case MotionEvent.ACTION_UP:
                // No drag since the last down, so the gesture is handled as a tap.
                if (!this.wasDrag.value) {
                    v.performClick();
                    return true;
                }
                if (!this.locked) {
                    // Converts to a fraction of the screen: x 540 on a width of 1080 gives 0.5,
                    // and the value is clamped to 0..1 when stored.
                    float xFraction = this.position.x / w;
                    float yFraction = this.position.y / h;
                    SharedPreferences prefs = ComboConfig.getSettings(this.service);
                    // Saving happens only when the remember setting is on; it defaults to true
                    // when the setting is absent.
                    if (prefs.getBoolean("combo_v1_remember", true)) {
                        String centerSuffix = !this.forMenu ? "_center" : "";
                        // Key combines hero, screen size and group key; non-menu groups add
                        // _center, and _x and _y are appended below.
                        String key = ComboConfig.keyPrefix(this.hero, this.screenSize) + "_button_" + this.groupKey + centerSuffix;
                        prefs.edit().putFloat(key + "_x", ClampUtilsKt.clampFloat(xFraction, 0.0f, 1.0f)).putFloat(key + "_y", ClampUtilsKt.clampFloat(yFraction, 0.0f, 1.0f)).apply();
                    }
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // Offsets are measured from the down point, not from the previous move, so each
                // move places the group relative to where the drag began.
                float dx = event.getRawX() - this.downRawX.value;
                float dy = event.getRawY() - this.downRawY.value;
                // A 3 by 4 pixel shift is 5 pixels, which is a drag only if touchSlop is below 5.
                // Once set, the flag stays set until the next down.
                if (((float) Math.hypot(dx, dy)) > this.touchSlop) {
                    this.wasDrag.value = true;
                }
                if (!this.wasDrag.value) {
                    return true;
                }
                if (this.locked) {
                    return true;
                }
                // A menu group does not move while a combo runs (savedFlags is non-empty).
                if (this.forMenu && !this.service.savedFlags.isEmpty()) {
                    return true;
                }
                // Step is the distance between neighbouring buttons in the row.
                int step = FloatingService.comboButtonSpacing(this.forMenu, this.params);
                // Subtracts this button's offset to find the group's left edge: startX 300, index
                // 2, step 100 and dx 40 give 140.
                int groupStartX = MathUtil.roundToInt((this.startX.value - (this.buttonIndex * step)) + dx);
                // Leaves room for the window width plus three spacings: w 1080, width 120 and step
                // 100 give 660. The bound is floored at 0 when the screen is narrower.
                int groupMaxX = (w - this.params.width) - (FloatingService.comboButtonSpacing(this.forMenu, this.params) * 3);
                if (groupMaxX < 0) {
                    groupMaxX = 0;
                }
                int groupX = ClampUtilsKt.clamp(groupStartX, 0, groupMaxX);
                int newY = MathUtil.roundToInt(this.startY.value + dy);
                // Vertical bound keeps the whole window on screen and is floored at 0 in the same
                // way.
                int groupMaxY = h - this.params.height;
                if (groupMaxY < 0) {
                    groupMaxY = 0;
                }
                int groupY = ClampUtilsKt.clamp(newY, 0, groupMaxY);
                LinkedHashMap comboViews = this.service.comboViews;
                int index = 0;
                // Menu groups walk every comboView in insertion order; other groups walk the
                // entries that filterByPrefix picks with groupPrefix.
                for (Object entry : this.forMenu ? comboViews.values() : CollectionUtilsKt.asIterable(CollectionUtil.filterByPrefix(this.groupPrefix, comboViews))) {
                    int index2 = index + 1;
                    if (index < 0) {
                        CollectionUtilsKt.throwIndexOverflow();
                        throw null;
                    }
                    OverlayEntry view = (OverlayEntry) entry;
                    // Center, when present, moves to the group origin plus anchorOffset on both
                    // axes.
                    if (view.center != null) {
                        view.center.set(groupX + FloatingService.anchorOffset(this.forMenu, this.params), groupY + FloatingService.anchorOffset(this.forMenu, this.params));
                    }
                    WindowManager.LayoutParams params = view.params;
                    // Each window sits step pixels right of the one before it, and all sit on one
                    // row at groupY.
                    params.x = groupX + (index * step);
                    params.y = groupY;
                    ViewManager viewManager = this.service.windowManager;
                    // windowManager must be set before a drag reaches this point, or the move
                    // throws.
                    if (viewManager == null) {
                        ObjectChecks.throwUninitialized("windowManager");
                        throw null;
                    }
                    viewManager.updateViewLayout(view.view, params);
                    index = index2;
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // Marks the gesture as a drag so that an up arriving before the next down does not
                // click.
                this.wasDrag.value = true;
                return true;
            default:
                // Every event is consumed, including actions not handled above.
                return true;
        }
    }
}
