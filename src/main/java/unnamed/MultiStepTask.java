/*
 * Bundles many unrelated deferred actions into one Computable. The tag chosen at construction
 * selects which branch of run executes, and each branch casts the three untyped fields to the
 * types it expects. The branches release a counter slot, compute bring-into-view bounds, swap
 * composer state, drain pending view requests and save calibration points. Others update dialog
 * state and preferences, assemble segment lists, and position an overlay panel. A tag paired with
 * arguments of the wrong types only fails, with a ClassCastException, when run is called.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.view.WindowManager;
import android.widget.Toast;

import com.example.wzryquickequip.service.FloatingService;
import com.example.wzryquickequip.service.WzryAccessibilityService;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class MultiStepTask implements Computable {
    /**
     * Values 0 to 12 each have their own case in run. Any other value falls to the default branch,
     * which repositions the tuner panel.
     */
    public final int tag;
    /**
     * Argument slots whose meaning depends on tag. The constructors store them without checking
     * their types.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Always builds a tag-2 task, which installs this host and handler on the given composer state
     * while its step runs.
     */
    public MultiStepTask(ComposeState first, PaintDelegateHost second, ActionHandler third, StepMarker marker) {
        tag = 2;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object run() {
        Unit unit = Unit.INSTANCE;
        switch (tag) {
            case 0: {
                TaskOwner taskOwner = (TaskOwner) first;
                TaskHolder taskHolder = (TaskHolder) second;
                TaskParams params = (TaskParams) third;
                // The owner is completed first. The counter is then changed in a compare-and-set
                // loop, so a concurrent update makes the loop retry instead of being lost.
                taskOwner.complete();
                AtomicInteger counter = (CounterRef) taskHolder.counter;
                int slot = params.slotIndex;
                int current;
                // Decrements only while bits 27..30 of the counter still hold this slot.
                do {
                    // For slot 3, a counter whose bits 27..30 read 3 drops by one. If those bits
                    // hold another slot, the same value is written back, and that write still ends
                    // the loop.
                    current = counter.get();
                } while (!counter.compareAndSet(current, (current >>> 27 & 0xf) == slot ? current - 1 : current));
                return unit;
            }
            case 1: {
                FocusNode node = (FocusNode) first;
                // Returns the node's local bounds shifted by the scroll offset needed to bring
                // them into view, or null when the node has no bounds.
                LayoutCoords bounds = FocusNode.localBounds(node, (PlaceableScope) second, (LayoutContext) third);
                LayoutCoords result;
                if (bounds != null) {
                    RequesterNode requester = node.requester;
                    // A zero packed viewport size means the parents have not been laid out yet.
                    // This is reported before the offset is computed.
                    if (FloatMath.equal(requester.viewportSize, 0L)) {
                        Preconditions.reportIllegalState(
                                "Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    // The XOR flips the sign bit of both packed coordinates, negating the offset.
                    result = bounds.translate(
                            requester.scrollOffsetFor(bounds, requester.viewportSize, 0L) ^ 0x8000000080000000L);
                } else {
                    result = null;
                }
                return result;
            }
            case 2: {
                // The host, handler, group counts, pending scopes and active flag are each saved
                // before being replaced. The nested finally blocks restore them in the reverse
                // order of saving.
                ComposeState owner = (ComposeState) first;
                PaintDelegateHost host = (PaintDelegateHost) second;
                ActionHandler handler = (ActionHandler) third;
                ComposerSlot composer = owner.composerSlot;
                PaintDelegateHost previousHost = composer.host;
                try {
                    composer.host = host;
                    ActionHandler previousHandler = owner.actionHandler;
                    int[] previousCounts = owner.groupCounts;
                    PendingScopes previousPending = owner.pendingScopes;
                    // Group counts and pending scopes are cleared only for the inner step, and the
                    // middle finally puts them back.
                    owner.groupCounts = null;
                    owner.pendingScopes = null;
                    try {
                        owner.actionHandler = handler;
                        boolean previousActive = composer.active;
                        try {
                            composer.active = false;
                            // There is no step body, so this always ends in a NullPointerException
                            // after the saved state has been restored.
                            throw null;
                        } finally {
                            composer.active = previousActive;
                        }
                    } finally {
                        owner.actionHandler = previousHandler;
                        owner.groupCounts = previousCounts;
                        owner.pendingScopes = previousPending;
                    }
                } finally {
                    composer.host = previousHost;
                }
            }
            case 3: {
                RequesterNode requester = (RequesterNode) first;
                ResultHolder result = (ResultHolder) second;
                BringRequest request = (BringRequest) third;
                // Resumes queued requests from the newest end while their bounds are null or
                // already fully visible. The loop stops at the first request that still needs
                // scrolling.
                NodeVector requests = requester.requests;
                while (true) {
                    NodeList items = requests.items;
                    int size = items.size;
                    if (size == 0) {
                        break;
                    }
                    if (size == 0) {
                        throw new NoSuchElementException("MutableVector is empty.");
                    }
                    size--;
                    LayoutCoords bounds = (LayoutCoords) ((NodeEntry) items.content[size]).boundsProvider.run();
                    if (bounds == null ? false : !RequesterNode.isFullyVisible(requester, bounds, 0L, 0L, 3)) {
                        break;
                    }
                    // The last entry, which is the one just tested, is removed and its
                    // continuation is resumed with Unit.
                    NodeList remaining = requests.items;
                    ((NodeEntry) remaining.removeAt(remaining.size - 1)).continuation.resume(unit);
                }
                // Focus tracking is turned off once the focused child's bounds are fully visible.
                // It stays on when those bounds are null.
                if (requester.trackFocusedChild) {
                    LayoutCoords bounds = (LayoutCoords) requester.focusedChildBounds.run();
                    if (bounds != null && RequesterNode.isFullyVisible(requester, bounds, 0L, 0L, 3)) {
                        requester.trackFocusedChild = false;
                    }
                }
                // The destination is computed only after the queue has been trimmed. It is written
                // into the holder instead of being returned.
                result.value = RequesterNode.computeDestination(requester, request, 0L);
                return unit;
            }
            case 4: {
                // Saves the on-screen calibration markers as screen-relative fractions. This
                // happens only in landscape and only when the effective screen equals the size the
                // service measures. In any other case a long toast asks the user to recalibrate,
                // and nothing is saved.
                FloatingService service = (FloatingService) first;
                ScreenSize screen = (ScreenSize) second;
                View view = (View) third;
                // When set, the service's screenSize replaces the given screen for every percentage and
                // stored size below.
                ScreenSize override = service.screenSize;
                if (override != null) {
                    screen = override;
                }
                int height = screen.height;
                int width = screen.width;
                if (view.getResources().getConfiguration().orientation == 2
                        && screen.equals(ShopSlotLayout.getScreenSize(service))) {
                    LinkedHashMap points = service.positions;
                    // The new map is sized for the number of positions and keeps their insertion
                    // order.
                    LinkedHashMap map = new LinkedHashMap<>(MapUtils.capacity(points.size()));
                    for (Map.Entry entry : (Set<Map.Entry>) points.entrySet()) {
                        Object key = entry.getKey();
                        String name = (String) entry.getKey();
                        CalibrationPoint value = (CalibrationPoint) entry.getValue();
                        LinkedHashMap markers = service.calibrationViews;
                        // Each position name is looked up among the overlay entries under the key
                        // "calibration_" plus that name.
                        View marker = ((OverlayEntry) MapUtils.getRequired("calibration_" + name, markers)).view;
                        int[] location = new int[2];
                        marker.getLocationOnScreen(location);
                        float left = location[0];
                        // Each point is the centre of its marker divided by the screen size and
                        // clamped to 0..1. A 40-px-wide marker at x 1000 on a 2400-px screen gives
                        // (1000 + 20) / 2400 ≈ 0.425.
                        float xPercent = RangeUtils.clampFloat((marker.getWidth() / 2.0F + left) / width, 0.0F, 1.0F);
                        float top = location[1];
                        map.put(key, CalibrationPoint.withPosition(value, xPercent,
                                RangeUtils.clampFloat((marker.getHeight() / 2.0F + top) / height, 0.0F, 1.0F)));
                    }
                    // Three save paths follow: combo positions when a combo id is set, wave
                    // positions when quickChat is on, and shop-slot positions otherwise.
                    String comboId = service.comboHero;
                    if (comboId != null) {
                        Set required = ComboConfig.loadButtonPositions(service, comboId, screen, service.feetOnly)
                                .keySet();
                        // The calibrated key set must equal the button set loaded for this combo,
                        // screen and feetOnly setting. On a mismatch, a failure is raised and
                        // nothing is written.
                        if (!Checks.areEqual(map.keySet(), required)) {
                            Failures.raise("\u8fde\u62db\u5750\u6807\u4e0d\u5b8c\u6574\uff0c\u8bf7\u91cd\u65b0\u6821\u51c6");
                            return null;
                        }
                        SharedPreferences.Editor editor = ComboConfig.getSettings(service).edit();
                        String prefix = ComboConfig.keyPrefix(comboId, screen);
                        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                            String key = (String) entry.getKey();
                            CalibrationPoint value = (CalibrationPoint) entry.getValue();
                            float x = value.x;
                            float y = value.y;
                            // Only finite coordinates may be stored.
                            if (Math.abs(x) <= Float.MAX_VALUE && Math.abs(y) <= Float.MAX_VALUE) {
                                editor.putFloat(prefix + "_" + key + "_x", RangeUtils.clampFloat(value.x, 0.0F, 1.0F))
                                        .putFloat(prefix + "_" + key + "_y", RangeUtils.clampFloat(y, 0.0F, 1.0F));
                                continue;
                            }
                            // A non-finite coordinate leaves the loop before apply, so none of the
                            // edits staged in this editor are committed.
                            Failures.raise("Failed requirement.");
                            return null;
                        }
                        editor.apply();
                    } else if (service.quickChat) {
                        SharedPreferences.Editor editor = service.getSharedPreferences("wzry_quick_equip_settings",
                                0).edit();
                        // This path takes each key from the point's own key field, not from the
                        // map key, and its prefix depends only on the screen.
                        for (CalibrationPoint point : (Collection<CalibrationPoint>) map.values()) {
                            editor.putFloat(WaveCalibration.keyPrefix(screen) + "_" + point.key + "_x",
                                            RangeUtils.clampFloat(point.x, 0.0F, 1.0F))
                                    .putFloat(WaveCalibration.keyPrefix(screen) + "_" + point.key + "_y",
                                            RangeUtils.clampFloat(point.y, 0.0F, 1.0F));
                        }
                        editor.apply();
                    } else {
                        SharedPreferences sharedPreferences = service.getSharedPreferences("wzry_quick_equip_settings",
                                0);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        // The shop path builds its prefix from the stored preferences and the
                        // screen, then writes summary metadata beside the points.
                        String prefix = ShopSlotLayout.buildCalibrationKey(sharedPreferences, screen);
                        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                            String key = (String) entry.getKey();
                            CalibrationPoint value = (CalibrationPoint) entry.getValue();
                            editor.putFloat(prefix + "_" + key + "_x", RangeUtils.clampFloat(value.x, 0.0F, 1.0F))
                                    .putFloat(prefix + "_" + key + "_y", RangeUtils.clampFloat(value.y, 0.0F, 1.0F));
                        }
                        // The point count and schema 4 go into the same editor, so they are
                        // committed in the same apply as the points.
                        SharedPreferences.Editor countEditor = editor.putInt("last_calibration_point_count",
                                map.size()).putInt("last_calibration_schema", 4);
                        // When a buy point exists, it also supplies the last-calibration
                        // percentages. Without one, both are written as 0.
                        CalibrationPoint buyPoint = (CalibrationPoint) map.get("buy");
                        SharedPreferences.Editor xEditor = countEditor.putFloat("last_calibration_x_percent",
                                buyPoint != null ? buyPoint.x : 0.0F);
                        CalibrationPoint buyPointAgain = (CalibrationPoint) map.get("buy");
                        xEditor.putFloat("last_calibration_y_percent", buyPointAgain != null ? buyPointAgain.y : 0.0F)
                                .putInt("last_calibration_screen_width", width)
                                .putInt("last_calibration_screen_height", height)
                                .putFloat("last_calibration_density", screen.density)
                                .putInt("last_calibration_density_dpi", screen.densityDpi);
                        editor.apply();
                        SharedPreferences feedbackPreferences = service.getSharedPreferences(
                                "wzry_quick_equip_settings", 0);
                        // A background upload of the calibrated map is launched when the feedback
                        // flag is on, which is its default, and the endpoint string is not blank.
                        if (feedbackPreferences.getBoolean("coordinate_feedback_upload_enabled", true)
                                && !Texts.isBlank("https://api.example/api/adaptation-feedback")) {
                            Context applicationContext = service.getApplicationContext();
                            SharedFunctions.launch(ScopeFactory.create(BackgroundDispatcher.shared), null,
                                    new FeedbackUpload(applicationContext, screen, map, null, 1), 3);
                        }
                    }
                    // After a successful save on any of the three paths, the markers are removed
                    // and the service stops itself. The early failure returns skip all of this.
                    Toast.makeText(service, "\u5750\u6807\u5df2\u4fdd\u5b58", Toast.LENGTH_SHORT).show();
                    service.removeCalibrationViews();
                    service.stopSelf();
                } else {
                    Toast.makeText(service,
                            "\u8bf7\u5207\u5230\u6e38\u620f\u6a2a\u5c4f\u540e\u91cd\u65b0\u6821\u51c6\u5e76\u4fdd\u5b58",
                            1).show();
                }
                return unit;
            }
            case 5: {
                MutableState input = (MutableState) first;
                MutableState dialogVisible = (MutableState) second;
                MutableState message = (MutableState) third;
                // Clears the input, opens the dialog and sets its prompt text.
                input.setValue("");
                dialogVisible.setValue(Boolean.TRUE);
                message.setValue("\u8bf7\u8f93\u5165\u5361\u5bc6\u6fc0\u6d3b\u4f7f\u7528\u65f6\u95f4");
                return unit;
            }
            case 6: {
                Context context = (Context) first;
                AnnouncementState announcement = (AnnouncementState) second;
                MutableState shown = (MutableState) third;
                // Marks the current announcement as seen by storing a digest of its content, then
                // clears the shown state.
                String content = announcement.content();
                SharedPreferences sharedPreferences = context.getSharedPreferences("wzry_announcement_settings", Context.MODE_PRIVATE);
                Helpers.setOf(new String[]{"wzry_server_vip_status", "wzry_reward_trial_settings",
                        "wzry_execution_evidence_v1"}).contains("wzry_announcement_settings");
                sharedPreferences.edit()
                        .putString("last_seen_announcement_hash",
                                Hashing.digest("last_seen_announcement_hash", content))
                        .apply();
                shown.setValue(null);
                return unit;
            }
            case 7: {
                SharedPreferences preferences = (SharedPreferences) first;
                Computable onChanged = (Computable) second;
                State enabled = (MutableState) third;
                // The state must hold a Boolean. A null value fails when it is unboxed, before
                // anything is written.
                preferences.edit().putBoolean("assist_wave_enabled", (Boolean) enabled.getValue()).apply();
                Helpers.refresh();
                // The callback runs only after the preference has been applied and the refresh has
                // been triggered.
                onChanged.run();
                return unit;
            }
            case 8: {
                CoroutineScope scope = (CoroutineScope) first;
                MutableState status = (MutableState) second;
                MutableState text = (MutableState) third;
                // Sets a loading status, then launches an AsyncAction of tag 9 that is given both
                // states.
                status.setValue("\u6b63\u5728\u83b7\u53d6\u8f6f\u4ef6\u516c\u544a");
                SharedFunctions.launch(scope, null, new AsyncAction(text, status, null, 9), 3);
                return unit;
            }
            case 9: {
                String item = (String) first;
                MutableState selected = (MutableState) second;
                MutableState message = (MutableState) third;
                // Toggles the item but never removes the last one. With {A} selected, tapping A
                // leaves the set unchanged and shows a message. With {A, B}, the set becomes {B}
                // and the message is cleared.
                if (((Set) selected.getValue()).contains(item)) {
                    if (((Set) selected.getValue()).size() <= 1) {
                        message.setValue("\u81f3\u5c11\u4fdd\u7559 1 \u4ef6\u88c5\u5907");
                    } else {
                        selected.setValue(Helpers.minus((Set) selected.getValue(), item));
                        message.setValue("");
                    }
                } else {
                    selected.setValue(Helpers.plus((Set) selected.getValue(), item));
                    message.setValue("");
                }
                return unit;
            }
            case 10: {
                Function1 onSave = (Function1) first;
                State selection = (MutableState) second;
                MutableState message = (MutableState) third;
                // Only a non-empty selection is passed to onSave. An empty one shows the same
                // at-least-one message instead.
                if (((Set) selection.getValue()).isEmpty()) {
                    message.setValue("\u81f3\u5c11\u4fdd\u7559 1 \u4ef6\u88c5\u5907");
                } else {
                    onSave.invoke((Set) selection.getValue());
                }
                return unit;
            }
            case 11: {
                ItemKey key = (ItemKey) first;
                SlotCache cache = (SlotCache) second;
                SlotPolicy policy = (SlotPolicy) third;
                // When a key is given, the cache first moves by the distance from its current
                // group to that key's anchor.
                if (key != null) {
                    cache.moveTo(cache.anchorIndex(key) - cache.currentGroup);
                }
                List segments = SharedFunctions.segmentsFrom(cache, null, cache.currentGroup, null);
                Segment last = (Segment) ListOps.lastOrNull(segments);
                Integer anchor;
                if (last != null) {
                    anchor = last.anchor;
                } else {
                    anchor = null;
                }
                // If there is an anchor and segments follow it, the first following segment is
                // replaced by one that keeps its start and carries the anchor. With anchor 7 and a
                // head starting at 12, the list begins with Segment(12, null, 7).
                List following = policy.segmentsAfter(anchor);
                if (anchor != null && !following.isEmpty()) {
                    Segment head = (Segment) ListOps.first(following);
                    List rest = ListOps.drop(1, following);
                    int start = head.startIndex;
                    following = ListOps.plus(ListFactory.listOf(new Segment(start, null, anchor)), rest);
                }
                // The result is the cache's own segments followed by the adjusted following
                // segments.
                return new SegmentResult(ListOps.plus(segments, following));
            }
            case 12: {
                TunerState tuner = (TunerState) first;
                WzryAccessibilityService service = (WzryAccessibilityService) second;
                ScreenSize screen = (ScreenSize) third;
                WindowManager.LayoutParams params = (WindowManager.LayoutParams) tuner.value;
                if (params != null) {
                    // Stores the window position as fractions of the screen clamped to 0..1, so x
                    // 540 on a 1080-wide screen is saved as 0.5. Nothing is saved while the params
                    // are null.
                    AssistPreferences.of(service).edit()
                            .putFloat("assist_wave_x_percent",
                                    RangeUtils.clampFloat((float) params.x / screen.width, 0.0F, 1.0F))
                            .putFloat("assist_wave_y_percent",
                                    RangeUtils.clampFloat((float) params.y / screen.height, 0.0F, 1.0F))
                            .apply();
                }
                return unit;
            }
            default: {
                TunerState tuner = (TunerState) first;
                ScreenSize screen = (ScreenSize) second;
                ViewManager manager = (WindowManager) third;
                Object element = tuner.value;
                // tuner.value is checked again before every use, and each failed check ends in a
                // throw.
                if (element == null) {
                    Checks.throwUninitialized("tuner");
                    throw null;
                }
                ViewGroup.LayoutParams layoutParams = ((TunerView) element).getLayoutParams();
                WindowManager.LayoutParams params = (WindowManager.LayoutParams) layoutParams;
                int width = screen.width;
                Object widthElement = tuner.value;
                if (widthElement == null) {
                    Checks.throwUninitialized("tuner");
                    throw null;
                }
                // Keeps the panel fully on screen by clamping its origin to between 0 and the
                // screen size minus the panel size, with that upper limit floored at 0. A 300-px
                // panel on a 1080-px screen may sit at x 0..780, and a panel wider than the screen
                // is pinned at 0.
                int maxX = width - ((TunerView) widthElement).panelWidth();
                if (maxX < 0) {
                    maxX = 0;
                }
                int height = screen.height;
                Object heightElement = tuner.value;
                if (heightElement == null) {
                    Checks.throwUninitialized("tuner");
                    throw null;
                }
                int freeHeight = height - ((TunerView) heightElement).panelHeight();
                int maxY = freeHeight < 0 ? 0 : freeHeight;
                params.x = RangeUtils.clampInt(params.x, 0, maxX);
                params.y = RangeUtils.clampInt(params.y, 0, maxY);
                Object sizeElement = tuner.value;
                if (sizeElement == null) {
                    Checks.throwUninitialized("tuner");
                    throw null;
                }
                // After clamping, the window size is set to the panel's own size, so the layout
                // update applies position and size together.
                params.width = ((TunerView) sizeElement).panelWidth();
                Object heightSizeElement = tuner.value;
                if (heightSizeElement == null) {
                    Checks.throwUninitialized("tuner");
                    throw null;
                }
                params.height = ((TunerView) heightSizeElement).panelHeight();
                Object viewElement = tuner.value;
                if (viewElement == null) {
                    Checks.throwUninitialized("tuner");
                    throw null;
                }
                manager.updateViewLayout((TunerView) viewElement, params);
                return unit;
            }
        }
    }

    /**
     * General constructor. The tag chosen here decides which types run will cast the three
     * arguments to.
     */
    public MultiStepTask(Object first, Object second, Object third, int tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
