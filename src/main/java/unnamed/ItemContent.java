/*
 * Builds the overlay content for one floating item each time invoke runs, choosing the layout by
 * the item's runtime type. All buttons share one Touch listener class. A drag sends incremental
 * offsets to ComposeLambdaHost and stores the final window position in the shared settings file. A
 * tap either runs an action through the active WzryAccessibilityService or changes slot state on
 * the FloatingService. Failed or refused actions end in a long Toast.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.wzryquickequip.service.FloatingService;
import com.example.wzryquickequip.service.WzryAccessibilityService;

/**
 * Content of one item window. An equipment button equips its item into the selected shop slot,
 * the control button picks that slot (a long press shows or hides the equipment buttons), the
 * quick-chat button sends the saved phrase, and a fixed style panel holds the slot button and
 * every equipment button. Dragging any of them moves the window and remembers where it was left.
 */
public final class ItemContent implements Function2 {
    /**
     * Decides which layout invoke builds, and its getKey names the saved position entries.
     */
    public final FloatingItem item;
    /**
     * Owns the shared UI state read and written here: itemSize, overlayAlpha, selectedSlot and
     * equipmentShown.
     */
    public final FloatingService service;
    /**
     * The window's layout, moved during a drag and read by savePosition.
     */
    public final WindowManager.LayoutParams params;
    public final OverlayContentView view;

    public ItemContent(FloatingItem item, FloatingService service, WindowManager.LayoutParams params, OverlayContentView view, int kind) {
        this.item = item;
        this.service = service;
        this.params = params;
        this.view = view;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposeState c = (ComposeState) composer;
        // Size and alpha are read from service state on every composition, so new values show up
        // the next time this content is composed.
        float size = service.itemSize.getValue();
        view.setAlpha(service.overlayAlpha.getValue());
        if (item instanceof FloatingStyle) {
            int style = ((FloatingStyle) item).style;
            // Style 4 stacks the slot button and the equipment lines vertically; every other panel
            // style lays them out in a row.
            c.open(style == 4 ? ColumnPolicies.column(new SpacedArrangement(4.0f, null), Alignments.alignStart, c, 0)
                    : RowPolicies.row(new SpacedArrangement(4.0f, null), Alignments.alignTop, c, 0), null);
            slotButton(c, size);
            // Style 3 splits the six equipment buttons into two lines of three (start 0, then 3);
            // other styles use one line of six, so the loop runs once.
            int perLine = style == 3 ? 3 : 6;
            for (int start = 0; start < 6; start += perLine) {
                // Each line gets its own group, keyed by its first index (0 or 3), so each line
                // keeps its own identity across recompositions.
                c.startReplaceGroup(start);
                // Styles 3 and 4 make each line a column, so style 3 gives a row holding the slot
                // button and two columns of three.
                c.open(style == 4 ? ColumnPolicies.column(new SpacedArrangement(4.0f, null), Alignments.alignStart, c, 0)
                        : style == 3 ? ColumnPolicies.column(new SpacedArrangement(4.0f, null), Alignments.alignStart, c, 0)
                        : RowPolicies.row(new SpacedArrangement(4.0f, null), Alignments.alignTop, c, 0), null);
                for (int i = start; i < start + perLine; i++) {
                    // Indexes 0 to 5 are read, so equipmentItems must hold at least six entries,
                    // and each of them must be an EquipmentItem.
                    equipmentButton(c, (EquipmentItem) FloatingService.equipmentItems().get(i), size);
                }
                // The line's node is closed before its group, the reverse of the order they were
                // opened in.
                c.endNode(true);
                c.end(false);
            }
            c.endNode(true);
        } else if (item instanceof EquipmentItem) {
            equipmentButton(c, (EquipmentItem) item, size);
        } else if (item == QuickChatKind.QUICK_CHAT) {
            textButton(c, "喊话", 0xE66A1B9A, size, this::sendQuickChat, null);
        } else {
            slotButton(c, size);
        }
        return Unit.INSTANCE;
    }

    /**
     * A tap cycles the slot through 1 to 6, so 3 becomes 4 and 6 wraps to 1, then stateChanged
     * redraws the label. A long press flips equipmentShown and calls clearItemViews.
     */
    private void slotButton(ComposeState c, float size) {
        textButton(c, "槽" + service.selectedSlot, 0xE6455A64, size, () -> {
            service.selectedSlot = service.selectedSlot % 6 + 1;
            ComposeView.stateChanged();
        }, () -> {
            service.equipmentShown = !service.equipmentShown;
            service.clearItemViews();
        });
    }

    private void equipmentButton(ComposeState c, EquipmentItem equipment, float size) {
        // The view is created through the composer's emit, not directly, and is closed by endNode
        // below.
        ImageView image = c.emit(ImageView::new, null);
        int px = LayoutNode.px(image, size);
        image.setImageResource(equipment.icon);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setAdjustViewBounds(true);
        // Equal minimum and maximum sizes pin the image to a px by px square; FIT_CENTER keeps the
        // icon's aspect inside it.
        image.setMinimumWidth(px);
        image.setMinimumHeight(px);
        image.setMaxWidth(px);
        image.setMaxHeight(px);
        image.setContentDescription(equipment.name);
        // No long action is given, so pressing and holding an equipment icon does nothing special.
        image.setOnTouchListener(new Touch(() -> equip(equipment), null));
        c.endNode(true);
    }

    private void textButton(ComposeState c, String text, int color, float size, Runnable onTap, Runnable onLongPress) {
        TextView button = c.emit(TextView::new, null);
        int px = LayoutNode.px(button, size);
        button.setText(text);
        button.setTextColor(0xFFFFFFFF);
        button.setGravity(Gravity.CENTER);
        // Unit 0 sets the size in raw pixels at 30 % of the button size; for example, px 100 gives
        // 30 px text.
        button.setTextSize(0, px * 0.3f);
        button.setMinWidth(px);
        button.setMinHeight(px);
        GradientDrawable background = new GradientDrawable();
        // An oval filled with the given ARGB colour; both callers pass an alpha of 0xE6.
        background.setShape(GradientDrawable.OVAL);
        background.setColor(color);
        button.setBackground(background);
        button.setOnTouchListener(new Touch(onTap, onLongPress));
        c.endNode(true);
    }

    private void equip(EquipmentItem equipment) {
        // The accessibility service is read fresh on each tap, because it may be off; without it,
        // nothing is dispatched.
        WzryAccessibilityService accessibility = WzryAccessibilityService.activeService;
        String message;
        if (accessibility == null) {
            message = "\u8bf7\u5148\u5f00\u542f\u65e0\u969c\u788d\u670d\u52a1";
        } else {
            // Sends the equipment id together with the currently selected slot. SENT returns
            // silently, and every other result ends in a Toast.
            switch (accessibility.dispatchEquipSequence(equipment.id, service.selectedSlot)) {
                case SENT:
                    return;
                case BUSY:
                    message = "\u6b63\u5728\u6267\u884c\u64cd\u4f5c\uff0c\u8bf7\u7a0d\u7b49";
                    break;
                case ACCESS_DENIED:
                    // When access is denied, the message comes from LeaseManager rather than being
                    // fixed here.
                    message = LeaseManager.getLicenseMessage(service);
                    break;
                case PLAN_LOCKED:
                    message = "换装方案未解锁，无法换装";
                    break;
                // Every other result gets the generic retry message.
                default:
                    message = "换装手势发送失败，请重试";
                    break;
            }
        }
        Toast.makeText(service, message, Toast.LENGTH_LONG).show();
    }

    private void sendQuickChat() {
        WzryAccessibilityService accessibility = WzryAccessibilityService.activeService;
        if (accessibility == null) {
            Toast.makeText(service, "\u8bf7\u5148\u5f00\u542f\u65e0\u969c\u788d\u670d\u52a1", Toast.LENGTH_LONG).show();
            return;
        }
        // Reads from the same settings file that savePosition writes; a missing phrase defaults to
        // the empty string and is caught by the blank check.
        String text = service.getSharedPreferences("wzry_quick_equip_settings", Context.MODE_PRIVATE).getString("quick_chat_text", "");
        if (StringUtil.isBlank(text)) {
            Toast.makeText(service, "请先在设置中填写喊话内容", Toast.LENGTH_LONG).show();
            return;
        }
        // Only BUSY and ACCESS_DENIED produce a Toast; any other result stays silent.
        EquipResult result = accessibility.dispatchQuickChat(text);
        if (result == EquipResult.BUSY) {
            Toast.makeText(service, "\u6b63\u5728\u6267\u884c\u64cd\u4f5c\uff0c\u8bf7\u7a0d\u7b49", Toast.LENGTH_LONG).show();
        } else if (result == EquipResult.ACCESS_DENIED) {
            Toast.makeText(service, LeaseManager.getLicenseMessage(service), Toast.LENGTH_LONG).show();
        }
    }

    /** Saves where the window was left, as fractions of the screen. */
    private void savePosition() {
        // Each coordinate is divided by the screen size and clamped to 0..1; for example, x 540 on
        // a 1080 px wide screen stores 0.5, and a negative x stores 0.
        ScreenMetrics metrics = service.screenMetricsOf();
        String key = item.getKey();
        service.getSharedPreferences("wzry_quick_equip_settings", Context.MODE_PRIVATE).edit()
                .putFloat(FloatingService.positionKey(key, "x"), Ranges.clampFloat((float) params.x / metrics.width, 0.0f, 1.0f))
                .putFloat(FloatingService.positionKey(key, "y"), Ranges.clampFloat((float) params.y / metrics.height, 0.0f, 1.0f))
                .apply();
    }

    /**
     * Tells a tap from a drag by the touch slop. A drag moves the window through the drag body
     * of ComposeLambdaHost and is saved when released; a press held still runs the long action.
     */
    private final class Touch implements View.OnTouchListener {
        /**
         * Null for equipment buttons, and also for slot buttons that have no long action.
         */
        private final Runnable onTap;
        private final Runnable onLongPress;
        private final Handler handler = new Handler(Looper.getMainLooper());
        /**
         * The down point anchors the slop test, while last holds the previous move point so that
         * each drag step sends only the change since then.
         */
        private float lastX, lastY, downX, downY;
        /**
         * longPressed stops the release that follows a long press from also counting as a tap.
         */
        private boolean dragging, longPressed;
        private final Runnable longPress;

        Touch(Runnable onTap, Runnable onLongPress) {
            this.onTap = onTap;
            this.onLongPress = onLongPress;
            // The flag is set before the action runs, so the ACTION_UP after a long press skips
            // onTap.
            this.longPress = () -> {
                longPressed = true;
                onLongPress.run();
            };
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Raw screen coordinates are used, so moving the window under the finger does
                    // not shift them.
                    downX = lastX = event.getRawX();
                    downY = lastY = event.getRawY();
                    dragging = false;
                    longPressed = false;
                    if (onLongPress != null) {
                        // Posted only when a long action exists; a drag, a release or a cancel
                        // removes it.
                        handler.postDelayed(longPress, ViewConfiguration.getLongPressTimeout());
                    }
                    // Consuming DOWN is what makes the view receive the MOVE and UP events that
                    // follow.
                    return true;
                case MotionEvent.ACTION_MOVE:
                    // The distance is measured from the press point; for example, moves of 6 and 8
                    // px give 10 px, compared against the scaled slop.
                    if (!dragging && Math.hypot(event.getRawX() - downX, event.getRawY() - downY) > ViewConfiguration.get(v.getContext()).getScaledTouchSlop()) {
                        dragging = true;
                        handler.removeCallbacks(longPress);
                    }
                    if (dragging) {
                        float dx = event.getRawX() - lastX;
                        float dy = event.getRawY() - lastY;
                        // dx's float bits fill the high 32 bits and dy's the low 32. The mask
                        // stops a negative dy from sign-extending over dx.
                        long packed = ((long) Float.floatToRawIntBits(dx) << 32) | (Float.floatToRawIntBits(dy) & 0xffffffffL);
                        // A new host is built for each move event and given the pointer id and the
                        // packed offset.
                        new ComposeLambdaHost(params, service, view, 6).invoke(new Sample(event.getPointerId(0), 0L, true), new Timestamp(packed));
                        // Updating last after each step keeps the next offset incremental.
                        lastX = event.getRawX();
                        lastY = event.getRawY();
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                    // After a drag only the position is saved; a tap runs only if no long press
                    // fired.
                    handler.removeCallbacks(longPress);
                    if (dragging) {
                        savePosition();
                    } else if (!longPressed) {
                        onTap.run();
                    }
                    return true;
                case MotionEvent.ACTION_CANCEL:
                    // A cancelled gesture never taps, but a drag that was under way still saves
                    // its position.
                    handler.removeCallbacks(longPress);
                    if (dragging) {
                        savePosition();
                    }
                    return true;
                default:
                    return true;
            }
        }
    }
}
