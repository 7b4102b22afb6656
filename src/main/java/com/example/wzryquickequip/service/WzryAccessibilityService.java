/*
 * Drives game-side automation from an Android accessibility service. It turns saved button
 * positions into tap gestures for a shop sequence, chains a tap, text entry and a second tap for a
 * quick-chat phrase, replays multi-stroke combo steps, and keeps the range guide, vision circle,
 * wave timer and tuner overlay windows in step with settings. Each gesture run first takes the
 * static sequenceRunning flag and a fresh sequenceId. Later steps posted on the shared main
 * handler recheck that id, the lease and the game window through isSequenceActive or isComboValid,
 * and releaseSequenceLock clears the flag only for the id that set it. Overlays are added through
 * WindowManager and held in fields, and they are re-evaluated on connection, configuration
 * changes, window events and 30-second refresh posts; onDestroy tears them down and bumps the id
 * so pending steps stop.
 */
package com.example.wzryquickequip.service;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.AccessibilityServiceInfo;
import android.accessibilityservice.GestureDescription;
import android.accessibilityservice.InputMethod;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Path;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityWindowInfo;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.AccessLease;
import unnamed.ArrayUtil;
import unnamed.ButtonPosition;
import unnamed.ButtonPreset;
import unnamed.ClampUtilsKt;
import unnamed.CollectionExtKt;
import unnamed.CollectionUtil;
import unnamed.ComboAction;
import unnamed.ComboConfig;
import unnamed.ComboGestureCallback;
import unnamed.ComboSession;
import unnamed.ComboStepAdvanceTask;
import unnamed.ComboStepTask;
import unnamed.CommitTextTask;
import unnamed.EquipResult;
import unnamed.EquipSequenceCallback;
import unnamed.Errors;
import unnamed.FeedbackStore;
import unnamed.FloatingUtils;
import unnamed.IndexedCallback;
import unnamed.InputTextRetryTask;
import unnamed.LayoutParamsApi30;
import unnamed.LeaseManager;
import unnamed.MathUtil;
import unnamed.MultiStepTask;
import unnamed.OverlayRefreshTask;
import unnamed.PlanRecord;
import unnamed.PlanStore;
import unnamed.Point2D;
import unnamed.RangeGuideView;
import unnamed.ScreenMetrics;
import unnamed.SequenceTimeoutTask;
import unnamed.SetTextVerifyTask;
import unnamed.ShopLayoutRepository;
import unnamed.TapContinuation;
import unnamed.TapGestureCallback;
import unnamed.TapStep;
import unnamed.TimedAction;
import unnamed.TunerMode;
import unnamed.TunerModeCallback;
import unnamed.TunerOverlayView;
import unnamed.TunerPrefs;
import unnamed.TunerServiceCallback;
import unnamed.ComposeLambdaHost;
import unnamed.UnexpectedBranchException;
import unnamed.VisionCircleOverlay;
import unnamed.FloatingRefreshView;
import unnamed.ComposeLambdaBlock;
import unnamed.ValueHolder;
import unnamed.WindowCompat28;
import unnamed.ZipFileCentralDirectory;

/**
 * Static members are shared by every instance, so a new connection sees the handler, flag and
 * counter left by an earlier one; onDestroy resets them.
 */
public final class WzryAccessibilityService extends AccessibilityService {
    /**
     * Set in onServiceConnected and cleared in onDestroy only while it still points at this
     * instance; isSequenceActive and isComboValid compare against it, so steps queued by a
     * replaced instance stop.
     */
    public static WzryAccessibilityService activeService;
    /**
     * Main-looper handler for every posted step, timeout and overlay refresh; combo tasks use the
     * session as token so finishCombo can drop only those, while onDestroy removes everything with
     * a null token.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Busy flag for the equip, chat and combo runs: the entry points take it with
     * compareAndSet(false, true) and return BUSY when it is already set; releaseSequenceLock and
     * onDestroy clear it.
     */
    public static final AtomicBoolean sequenceRunning = new AtomicBoolean(false);
    /**
     * Raised for each new run and on destroy; deferred steps carry the value they started with and
     * stop once it differs, e.g. a step captured with 5 fails isSequenceActive after onDestroy
     * raises it to 6.
     */
    public static final AtomicLong sequenceId = new AtomicLong(0L);
    /**
     * Key codes of volume keys whose down event was consumed; the matching up event is consumed
     * only when its code is removed from here, and repeat downs are swallowed while the code is
     * present.
     */
    public final LinkedHashSet heldVolumeKeys = new LinkedHashSet();
    /**
     * Refresh runnables for the range guide (0) and the assist overlays (1); every post site in
     * this class removes pending copies before posting.
     */
    public final OverlayRefreshTask rangeUpdater = new OverlayRefreshTask(this, 0);
    public final OverlayRefreshTask visionUpdater = new OverlayRefreshTask(this, 1);
    /**
     * Recomputed by updateRangeState; together with assistEnabled it decides whether window events
     * trigger refreshes.
     */
    public boolean rangeGuideEnabled;
    public RangeGuideView rangeGuideView;
    public boolean assistEnabled;
    /**
     * Each overlay field is non-null only while its view was added successfully; the remove
     * methods null it before detaching the view.
     */
    public VisionCircleOverlay visionOverlay;
    public FloatingRefreshView waveOverlay;
    public TunerOverlayView visionTuner;
    public TunerOverlayView rangeTuner;
    /**
     * The combo run that owns the sequence lock, or null; finishCombo clears it, and isComboValid
     * requires the session to still be this one.
     */
    public ComboSession activeCombo;

    /**
     * Maps an equipment key to the shop category tapped before the item: "blood" and "revive" give
     * "defense", "gold" and "flame" give "magic". Each case re-checks equals because different
     * strings can share a hash code.
     */
    public static String getEquipmentCategory(final String key) {
        // "sky", "mingdao" and unknown keys all fall back to the attack category
        switch (key.hashCode()) {
            case 93832698: {
                if (key.equals("blood")) return "defense";
                return "attack";
            }
            case -934348459: {
                if (key.equals("revive")) return "defense";
                return "attack";
            }
            case 3178592: {
                if (key.equals("gold")) return "magic";
                return "attack";
            }
            case 97513267: {
                if (key.equals("flame")) return "magic";
                return "attack";
            }
        }
        return "attack";
    }

    /**
     * Queues the next combo step 150 ms from now, but only while the session is current and not
     * cancelled; a session that fails isComboValid is cancelled with a message instead.
     */
    public static final void scheduleComboStep(final WzryAccessibilityService service, final ComboSession combo) {
        if (service.activeCombo == combo && !combo.cancelled) {
            if (!service.isComboValid(combo)) {
                service.cancelCombo("\u5f53\u524d\u72b6\u6001\u5df2\u53d8\u5316\uff0c\u8fde\u62db\u5df2\u505c\u6b62");
                return;
            }
            final ComboStepTask stepTask = new ComboStepTask(service, combo, 1);
            final long uptime = SystemClock.uptimeMillis() + 150L;
            // Posting with the combo as token lets finishCombo's removeCallbacksAndMessages(combo)
            // drop this step if the run ends before it fires.
            WzryAccessibilityService.mainHandler.postAtTime(stepTask, combo, uptime);
        }
    }

    /**
     * Clears the busy flag only if id is still the current sequence, so a late callback from a
     * superseded or destroyed run cannot unlock a newer one.
     */
    public static void releaseSequenceLock(final long id) {
        if (WzryAccessibilityService.sequenceId.get() == id) {
            WzryAccessibilityService.sequenceRunning.set(false);
        }
    }

    /**
     * A stale id returns silently, with no toast for a run that was already replaced; otherwise
     * the lock is released and a long toast is shown.
     */
    public static final void handleInputFailure(final long id, final WzryAccessibilityService service) {
        if (WzryAccessibilityService.sequenceId.get() != id) {
            return;
        }
        WzryAccessibilityService.releaseSequenceLock(id);
        WzryAccessibilityService.showToast(service,
                "\u672a\u80fd\u586b\u5165\u8bdd\u672f\uff0c\u8bf7\u786e\u8ba4\u8f93\u5165\u6846\u5750\u6807\u53ca\u952e\u76d8\u5df2\u6253\u5f00");
    }

    /**
     * Second stage of quick chat: puts text into the game's focused input field and hands off to a
     * verify or commit task. It tries ACTION_SET_TEXT on the input-focused node first, then on API
     * 33 and above the accessibility input connection, and otherwise retries.
     */
    public static final void inputTextStep(
        final int attempt,
        final long id,
        final ScreenMetrics screen,
        final AccessLease lease,
        final WzryAccessibilityService service,
        final String text,
        final LinkedHashMap map
    ) {
        // Rechecked on every attempt; a run that is no longer active releases its lock here, which
        // is a no-op if the id is already stale.
        if (!WzryAccessibilityService.isSequenceActive(service, id, lease)) {
            WzryAccessibilityService.releaseSequenceLock(id);
            return;
        }
        final AccessibilityNodeInfo rootFound = service.findGameWindowRoot();
        // findFocus(1) asks for input focus (FOCUS_INPUT), the node the keyboard writes to.
        final AccessibilityNodeInfo nodeInfo = rootFound != null ? rootFound.findFocus(1) : null;
        final Handler handler = WzryAccessibilityService.mainHandler;
        // This path sets text only on an editable, non-password node whose own package passes the
        // game-package check.
        if (nodeInfo != null && nodeInfo.isEditable() && !nodeInfo.isPassword()) {
            final CharSequence packageName = nodeInfo.getPackageName();
            if (ZipFileCentralDirectory.isGamePackage(packageName != null ? packageName.toString() : null)) {
                final Bundle bundle = new Bundle();
                bundle.putCharSequence("ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE", text);
                // 2097152 = ACTION_SET_TEXT
                if (nodeInfo.performAction(2097152, bundle)) {
                    // A successful performAction is checked 180 ms later by SetTextVerifyTask,
                    // which receives everything the chain needs to continue.
                    handler.postDelayed(new SetTextVerifyTask(service, id, nodeInfo, text, lease, map, screen), 180L);
                    return;
                }
            }
        }
        // The input connection needs API 33 and the input-method flag set in onServiceConnected; a
        // null input method or connection falls through to the retry below.
        if (Build.VERSION.SDK_INT >= 33) {
            final InputMethod inputMethod = service.getInputMethod();
            final EditorInfo editorInfo = inputMethod != null ? inputMethod.getCurrentInputEditorInfo() : null;
            final InputMethod.AccessibilityInputConnection connection = inputMethod != null ? inputMethod.getCurrentInputConnection() : null;
            if (connection != null) {
                if (ZipFileCentralDirectory.isGamePackage(editorInfo != null ? editorInfo.packageName : null)) {
                    // The commit is started on a new thread rather than on the main looper that
                    // runs the other steps here.
                    final Thread thread = new Thread(new CommitTextTask(connection, service, editorInfo, text, id, lease, map, screen));
                    thread.start();
                    return;
                }
            }
        }
        // With neither route ready, another try is posted after 150 ms while attempt is below 12;
        // from 12 on, the failure path releases the lock and shows the toast.
        if (attempt < 12) {
            handler.postDelayed(new InputTextRetryTask(attempt, id, screen, lease, service, text, map), 150L);
            return;
        }
        WzryAccessibilityService.handleInputFailure(id, service);
    }

    /**
     * Duration 1 is Toast.LENGTH_LONG.
     */
    public static final void showToast(final WzryAccessibilityService service, final String str) {
        Toast.makeText(service, str, 1).show();
    }

    /**
     * Taps the position stored under key in map, resolved to pixels for screen, as a 50 ms
     * single-point stroke; continuation, id and lease go to TapGestureCallback.
     */
    public static final void dispatchTap(
        final WzryAccessibilityService service,
        final long id,
        final LinkedHashMap map,
        final ScreenMetrics screen,
        final AccessLease lease,
        final String key,
        final TapContinuation continuation
    ) {
        if (!WzryAccessibilityService.isSequenceActive(service, id, lease)) {
            WzryAccessibilityService.releaseSequenceLock(id);
            return;
        }
        final ButtonPreset preset = ((ButtonPosition) CollectionUtil.getValue(key, map)).resolve(screen);
        final Path path = new Path();
        // preset.first and preset.second are the x and y pixel values, narrowed to int for the
        // path.
        path.moveTo(((Number) preset.first).intValue(), ((Number) preset.second).intValue());
        // A rejected dispatch goes straight to the failure path; an accepted one leaves the rest
        // to the gesture callback.
        if (service.dispatchGesture(new GestureDescription.Builder().addStroke(new GestureDescription.StrokeDescription(path, 0L, 50L)).build(), new TapGestureCallback(continuation, service, id, lease), WzryAccessibilityService.mainHandler)) {
            return;
        }
        WzryAccessibilityService.handleInputFailure(id, service);
    }

    /**
     * True only while this instance is the active one, id is still current, the flag is set,
     * isGameInLandscape holds and the lease still validates; every deferred step that finds it
     * false stops.
     */
    public static final boolean isSequenceActive(
        final WzryAccessibilityService service,
        final long id,
        final AccessLease lease
    ) {
        return WzryAccessibilityService.activeService == service && WzryAccessibilityService.sequenceId.get() == id && WzryAccessibilityService.sequenceRunning.get() && service.isGameInLandscape() && LeaseManager.INSTANCE.isReceiptValid(service, lease);
    }

    /**
     * Shows or hides the full-screen range guide and keeps a 30-second refresh going while it is
     * wanted.
     */
    public final void updateRangeOverlay() {
        final Handler handler = WzryAccessibilityService.mainHandler;
        final OverlayRefreshTask rangeUpdater = this.rangeUpdater;
        // Any pending refresh is dropped first, so the repost at the end does not stack a second
        // copy.
        handler.removeCallbacks(rangeUpdater);
        // loadReceiptSafely returning null means there is no lease, and then the overlay is
        // removed.
        if (this.rangeGuideEnabled && this.isGameInLandscape() && LeaseManager.INSTANCE.loadReceiptSafely(this) != null) {
            if (this.rangeGuideView == null) {
                final RangeGuideView rangeGuideView = new RangeGuideView(this);
                try {
                    final WindowManager windowManager = this.getSystemService(WindowManager.class);
                    // 2032 = TYPE_ACCESSIBILITY_OVERLAY
                    final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(-1, -1, 2032, 1304, -3);
                    // 51 is TOP | LEFT gravity.
                    layoutParams.gravity = 51;
                    layoutParams.setTitle("GanjiangRangeGuide");
                    if (Build.VERSION.SDK_INT >= 28) {
                        WindowCompat28.configure(layoutParams);
                    }
                    if (Build.VERSION.SDK_INT >= 30) {
                        LayoutParamsApi30.configure(layoutParams);
                    }
                    // The field is set only after addView succeeds, so a BadTokenException leaves
                    // it null for the next call to retry, and the early return also skips the
                    // refresh post.
                    windowManager.addView(rangeGuideView, layoutParams);
                    this.rangeGuideView = rangeGuideView;
                }
                catch (final WindowManager.BadTokenException badTokenException) {
                    Log.w("WzryQuickEquip", "Range window lost its accessibility connection", badTokenException);
                    return;
                }
            }
            // Reposting every 30 s reruns the landscape and lease checks even when no window
            // events arrive.
            handler.postDelayed(rangeUpdater, 30000L);
        }
        else {
            this.removeRangeOverlay();
        }
    }

    /**
     * The saved position for key, or the key's default when nothing is saved, is resolved to
     * absolute pixels for screen and tagged with its source and its start delay.
     */
    public final TapStep buildTapStep(final ScreenMetrics screen, final String key, final long delayMs) {
        final SharedPreferences preferences = this.getSharedPreferences("wzry_quick_equip_settings", 0);
        final ButtonPosition position = ShopLayoutRepository.loadPosition(preferences, screen, key, ShopLayoutRepository.defaultPosition(key));
        final ButtonPreset preset = position.resolve(screen);
        return new TapStep(key, ((Number) preset.first).intValue(), ((Number) preset.second).intValue(), position.source, delayMs);
    }

    /**
     * Valid only while every condition from the start of the run still holds: same session,
     * instance and sequence id, lock held, not cancelled, game window in landscape, same display
     * rotation and screen metrics, combos enabled, same hero selected and lease valid. A rotation
     * or resolution change therefore stops the run at its next check.
     */
    public final boolean isComboValid(final ComboSession combo) {
        if (this.activeCombo == combo && WzryAccessibilityService.activeService == this && WzryAccessibilityService.sequenceId.get() == combo.sequenceId && WzryAccessibilityService.sequenceRunning.get() && !combo.cancelled && this.isGameInLandscape()
                && this.getSystemService(WindowManager.class).getDefaultDisplay().getRotation() == combo.rotation
                && ShopLayoutRepository.currentScreen(this).equals(combo.screen)) {
            if (ComboConfig.getSettings(this).getBoolean("combo_v1_enabled", false) && ComboConfig.loadHeroName(ComboConfig.getSettings(this)).equals(combo.heroKey) && LeaseManager.INSTANCE.isReceiptValid(this, combo.lease)) {
                return true;
            }
        }
        return false;
    }

    /*
     * Dispatches all strokes of the current combo step and schedules the next step after the longest stroke plus one second.
     */
    public final void executeComboStep(final ComboSession activeCombo) {
        // An invalid session ends here through finishCombo, which also releases the lock and shows
        // any stored message.
        if (!this.isComboValid(activeCombo)) {
            this.finishCombo(activeCombo);
            return;
        }
        final int step = activeCombo.step;
        final ComboAction comboAction = (ComboAction) activeCombo.preset.actions.get(step);
        // Taken before the gesture is built, so the advance delay below is counted from the start
        // of this step; the callback receives the same time.
        final long uptimeMillis = SystemClock.uptimeMillis();
        try {
            final GestureDescription.Builder builder = new GestureDescription.Builder();
            for (final TimedAction timedAction : (List<TimedAction>) comboAction.strokes) {
                final Path path = new Path();
                final List points = timedAction.points;
                // Each stroke becomes a polyline that moves to the first point and draws lines
                // through the rest, with its own start offset and duration within the step.
                path.moveTo(((Point2D) CollectionExtKt.first(points)).x, ((Point2D) CollectionExtKt.first(points)).y);
                for (final Point2D point2D : (List<Point2D>) CollectionExtKt.drop(1, points)) {
                    path.lineTo(point2D.x, point2D.y);
                }
                builder.addStroke(new GestureDescription.StrokeDescription(path, timedAction.startTime, timedAction.duration));
            }
            // Marks a gesture in flight, so cancelCombo only flags the session instead of
            // finishing it while the gesture runs.
            activeCombo.dispatching = true;
            Log.d("WzryQuickEquip", "combo step=" + step + " key=" + comboAction.key + " strokes=" + comboAction.strokes.size());
            final GestureDescription description = builder.build();
            final ComboGestureCallback callback = new ComboGestureCallback(this, activeCombo, step, uptimeMillis);
            final Handler handler = WzryAccessibilityService.mainHandler;
            if (this.dispatchGesture(description, callback, handler)) {
                // Strokes at (start 0, duration 120) and (start 200, duration 300) end at 120 and
                // 500, so longestEnd is 500 and the advance task runs 1500 ms after uptimeMillis,
                // posted with the session as token.
                final ComboStepAdvanceTask advanceTask = new ComboStepAdvanceTask(this, activeCombo, step);
                final Iterator iterator = comboAction.strokes.iterator();
                long longestEnd;
                if (iterator.hasNext()) {
                    final TimedAction firstAction = (TimedAction) iterator.next();
                    longestEnd = firstAction.startTime + firstAction.duration;
                    while (iterator.hasNext()) {
                        final TimedAction nextAction = (TimedAction) iterator.next();
                        final long end = nextAction.startTime + nextAction.duration;
                        if (longestEnd < end) {
                            longestEnd = end;
                        }
                    }
                }
                else {
                    Errors.throwNoSuchElement();
                    longestEnd = 0L;
                }
                handler.postAtTime(advanceTask, activeCombo, uptimeMillis + longestEnd + 1000L);
                return;
            }
            // A refused dispatch clears the in-flight mark and ends the run with a message.
            activeCombo.dispatching = false;
            activeCombo.message = "\u624b\u52bf\u6d3e\u53d1\u5931\u8d25\uff0c\u8fde\u62db\u5df2\u505c\u6b62";
            this.finishCombo(activeCombo);
        }
        catch (final Exception ex) {
            // Any exception while building or dispatching ends the run the same way, and the
            // exception is logged.
            activeCombo.dispatching = false;
            activeCombo.message = "\u624b\u52bf\u6267\u884c\u5931\u8d25\uff0c\u8fde\u62db\u5df2\u505c\u6b62";
            Log.w("WzryQuickEquip", "combo step failed", ex);
            this.finishCombo(activeCombo);
        }
    }

    /**
     * Sends one multi-stroke gesture of seven taps: open_shop, slot_N, sell, category, item, buy
     * and close_shop. It returns ACCESS_DENIED without a lease or when the lease lapses, BUSY
     * while another run holds the flag, PLAN_LOCKED with no current plan, SENT once dispatched, or
     * DISPATCH_FAILED; every non-SENT result after the flag is taken releases it.
     */
    public final EquipResult dispatchEquipSequence(final String equipmentKey, final int shopSlot) {
        final AccessLease lease = LeaseManager.INSTANCE.loadReceiptSafely(this);
        if (lease == null) {
            return EquipResult.ACCESS_DENIED;
        }
        if (!WzryAccessibilityService.sequenceRunning.compareAndSet(false, true)) {
            Log.d("WzryQuickEquip", "ignore equip sequence because previous sequence is still dispatching");
            return EquipResult.BUSY;
        }
        // A new id is claimed right after the flag, so deferred steps of earlier runs no longer
        // match.
        final long id = WzryAccessibilityService.sequenceId.incrementAndGet();
        try {
            final SharedPreferences settings = this.getSharedPreferences("wzry_quick_equip_settings", 0);
            // Speed is held in 0.5..10 and divides both the tap length and every delay.
            final float speed = ClampUtilsKt.coerceIn(settings.getFloat("tap_speed", 1.0f), 0.5f, 10.0f);
            // The shop, category and coordinate values are read and clamped for the diagnostic log
            // line; a coordinate mode of 4 is logged as 1.
            final int shopPosition = ClampUtilsKt.coerceIn(settings.getInt("shop_position", 1), 0, 1);
            final int categoryPosition = ClampUtilsKt.coerceIn(settings.getInt("category_position", 0), 0, 1);
            final ScreenMetrics screen = ShopLayoutRepository.currentScreen(this);
            final int screenHeight = screen.height;
            final int screenWidth = screen.width;
            int coordinateMode;
            if ((coordinateMode = ClampUtilsKt.coerceIn(settings.getInt("coordinate_profile_mode", 0), 0, 4)) == 4) {
                coordinateMode = 1;
            }
            // Tap length is 70 ms divided by speed, kept in 15..70: speed 2 gives 35, speed 10
            // gives 7 raised to 15, and speed 0.5 gives 140 cut to 70.
            long tapDuration = (long) (70.0f / speed);
            if (tapDuration < 15L) {
                tapDuration = 15L;
            }
            else if (tapDuration > 70L) {
                tapDuration = 70L;
            }
            final PlanRecord plan = PlanStore.INSTANCE.currentPlan(this);
            if (plan == null) {
                WzryAccessibilityService.releaseSequenceLock(id);
                return EquipResult.PLAN_LOCKED;
            }
            // delays needs at least seven entries; a shorter array throws inside the try and ends
            // as DISPATCH_FAILED with the lock released.
            final long[] delays = plan.delays;
            final String equipmentCategory = WzryAccessibilityService.getEquipmentCategory(equipmentKey);
            String defaultedString;
            // Known item keys pass through, and any other key taps "mingdao", in line with the
            // "attack" category chosen above for unknown keys.
            switch (equipmentKey) {
                case "revive":
                case "sky":
                case "gold":
                case "blood":
                case "flame":
                case "mingdao":
                    defaultedString = equipmentKey;
                    break;
                default:
                    defaultedString = "mingdao";
                    break;
            }
            // Each delay, divided by speed, is that tap's start offset from the start of the
            // gesture, not a gap after the previous tap: 900 at speed 1.5 starts at 600 ms. The
            // slot number is held in 1..6.
            final Iterable<TapStep> steps = ArrayUtil.listOf(new TapStep[] { this.buildTapStep(screen, "open_shop", (long) (delays[0] / speed)), this.buildTapStep(screen, "slot_" + ClampUtilsKt.coerceIn(shopSlot, 1, 6), (long) (delays[1] / speed)), this.buildTapStep(screen, "sell", (long) (delays[2] / speed)), this.buildTapStep(screen, equipmentCategory, (long) (delays[3] / speed)), this.buildTapStep(screen, defaultedString, (long) (delays[4] / speed)), this.buildTapStep(screen, "buy", (long) (delays[5] / speed)), this.buildTapStep(screen, "close_shop", (long) (delays[6] / speed)) });
            Log.d("WzryQuickEquip", "dispatch sequence slot=" + shopSlot + " equipment=" + equipmentKey + " speed=" + speed + " shopPosition=" + shopPosition + " categoryPosition=" + categoryPosition + " coordinateMode=" + coordinateMode + " sequenceKeys=open_shop,slot_" + ClampUtilsKt.coerceIn(shopSlot, 1, 6) + ",sell," + equipmentCategory + "," + defaultedString + ",buy,close_shop screen=" + screenWidth + "x" + screenHeight + " density=" + screen.density + " densityDpi=" + screen.densityDpi + " lastCalibration=" + this.getLastCalibrationSummary());
            final GestureDescription.Builder builder = new GestureDescription.Builder();
            for (final TapStep tapStep : steps) {
                Log.d("WzryQuickEquip", "tap " + tapStep.key + " absolute=(" + tapStep.x + "," + tapStep.y + ") source=" + tapStep.source + " delay=" + tapStep.delay + " duration=" + tapDuration + " screen=" + screenWidth + "x" + screenHeight);
                final Path path = new Path();
                path.moveTo(tapStep.x, tapStep.y);
                // All taps go into one GestureDescription, so the system plays them as a single
                // gesture at their offsets.
                builder.addStroke(new GestureDescription.StrokeDescription(path, tapStep.delay, tapDuration));
            }
            final Iterator<TapStep> iterator = steps.iterator();
            Long maxDelay;
            if (!iterator.hasNext()) {
                maxDelay = null;
            }
            else {
                maxDelay = iterator.next().delay;
                while (iterator.hasNext()) {
                    final Long delay = iterator.next().delay;
                    if (maxDelay.compareTo(delay) < 0) {
                        maxDelay = delay;
                    }
                }
            }
            // Latest start plus tap length: a latest start of 600 and a tap of 35 give 635, and
            // the timeout below is posted for 1135 ms.
            final long totalDuration = (maxDelay != null ? maxDelay.longValue() : 0L) + tapDuration;
            final EquipSequenceCallback gestureResultCallback = new EquipSequenceCallback(id, this);
            // The lease is checked again right before dispatch, so one that lapsed while the steps
            // were built stops the run before any tap.
            if (!LeaseManager.INSTANCE.isReceiptValid(this, lease)) {
                WzryAccessibilityService.releaseSequenceLock(id);
                return EquipResult.ACCESS_DENIED;
            }
            if (this.dispatchGesture(builder.build(), gestureResultCallback, WzryAccessibilityService.mainHandler)) {
                // The timeout task is posted 500 ms after the last tap ends, next to the result
                // callback that also carries the id.
                WzryAccessibilityService.mainHandler.postDelayed(new SequenceTimeoutTask(id, this), totalDuration + 500L);
                return EquipResult.SENT;
            }
            WzryAccessibilityService.releaseSequenceLock(id);
            Log.d("WzryQuickEquip", "equip sequence dispatch failed");
            return EquipResult.DISPATCH_FAILED;
        }
        catch (final Exception ex) {
            WzryAccessibilityService.releaseSequenceLock(id);
            Log.w("WzryQuickEquip", "equip sequence rejected: ".concat(ex.getClass().getSimpleName()));
            return EquipResult.DISPATCH_FAILED;
        }
    }

    /**
     * Sends a quick-chat phrase: taps the game's chat button, enters the text into the chat field
     * and taps send, each step after the previous one completed. Returns ACCESS_DENIED without a
     * lease, BUSY while another sequence holds the flag, and SENT once the first tap is on its
     * way; the chain releases the flag when it ends or fails.
     */
    public final EquipResult dispatchQuickChat(final String text) {
        final AccessLease lease = LeaseManager.INSTANCE.loadReceiptSafely(this);
        if (lease == null) {
            return EquipResult.ACCESS_DENIED;
        }
        if (!WzryAccessibilityService.sequenceRunning.compareAndSet(false, true)) {
            return EquipResult.BUSY;
        }
        final long id = WzryAccessibilityService.sequenceId.incrementAndGet();
        final ScreenMetrics screen = ShopLayoutRepository.currentScreen(this);
        // Positions are loaded once and passed down the whole chain, so every step uses the same
        // layout for this screen.
        final LinkedHashMap map = FeedbackStore.loadPositions(this, screen);
        // The continuation starts text entry at attempt 0 with the same id, lease and map. SENT is
        // returned even when this first dispatch fails, and that case has already released the
        // lock and shown the toast.
        WzryAccessibilityService.dispatchTap(this, id, map, screen, lease, "quick_chat_open",
                () -> WzryAccessibilityService.inputTextStep(0, id, screen, lease, this, text, map));
        return EquipResult.SENT;
    }

    /**
     * Starts a run from its first step, with no gesture in flight.
     */
    public final void beginRun(final ComboSession combo) {
        combo.step = 0;
        combo.dispatching = false;
    }

    /**
     * Acts only on the current session, so a second call for the same or an older session does
     * nothing.
     */
    public final void finishCombo(final ComboSession activeCombo) {
        if (this.activeCombo != activeCombo) {
            return;
        }
        // Drops every step and advance task posted with this session as token before the lock is
        // released.
        WzryAccessibilityService.mainHandler.removeCallbacksAndMessages(activeCombo);
        this.activeCombo = null;
        // Released by the session's own id, which leaves a newer run's lock untouched.
        WzryAccessibilityService.releaseSequenceLock(activeCombo.sequenceId);
        FloatingUtils.applyCalibrationVisibility(false);
        final String message = activeCombo.message;
        // A null message ends the run silently.
        if (message != null) {
            Toast.makeText(this, message, 1).show();
        }
        Log.d("WzryQuickEquip", "combo finished cancelled=" + activeCombo.cancelled + " step=" + activeCombo.step);
    }

    /**
     * Besides landscape orientation (2), this requires a game window root and a FloatingService
     * instance with non-empty itemViews and a selected slot.
     */
    public final boolean isGameInLandscape() {
        if (this.getResources().getConfiguration().orientation != 2 || this.findGameWindowRoot() == null) {
            return false;
        }
        FloatingService floatingService = FloatingService.instance;
        Integer selectedSlot = null;
        if (floatingService != null) {
            // An empty itemViews is treated like no service, so selectedSlot stays null and the
            // check fails.
            if (floatingService.itemViews.isEmpty()) {
                floatingService = null;
            }
            if (floatingService != null) {
                selectedSlot = floatingService.selectedSlot;
            }
        }
        return selectedSlot != null;
    }

    /**
     * Returns the active window's root if its package passes the game check; otherwise returns the
     * root of the first application window that is active or focused, again only if it passes;
     * otherwise null.
     */
    public final AccessibilityNodeInfo findGameWindowRoot() {
        final AccessibilityNodeInfo rootInActiveWindow = this.getRootInActiveWindow();
        CharSequence packageName;
        String packageNameString;
        if (rootInActiveWindow != null && (packageName = rootInActiveWindow.getPackageName()) != null) {
            packageNameString = packageName.toString();
        }
        else {
            packageNameString = null;
        }
        if (ZipFileCentralDirectory.isGamePackage(packageNameString)) {
            return rootInActiveWindow;
        }
        AccessibilityWindowInfo gameWindow = null;
        for (final AccessibilityWindowInfo windowInfo : this.getWindows()) {
            // type 1 = TYPE_APPLICATION
            if (windowInfo.getType() == 1 && (windowInfo.isActive() || windowInfo.isFocused())) {
                gameWindow = windowInfo;
                break;
            }
        }
        if (gameWindow != null) {
            final AccessibilityNodeInfo rootFound = gameWindow.getRoot();
            if (rootFound != null) {
                final CharSequence rootPackage = rootFound.getPackageName();
                if (ZipFileCentralDirectory.isGamePackage(rootPackage != null ? rootPackage.toString() : null)) {
                    return rootFound;
                }
            }
        }
        return null;
    }

    /**
     * Formats the last saved calibration for the log, or returns "none" unless both the saved
     * width and height are positive.
     */
    public final String getLastCalibrationSummary() {
        final SharedPreferences settings = this.getSharedPreferences("wzry_quick_equip_settings", 0);
        final int width = settings.getInt("last_calibration_screen_width", 0);
        final int height = settings.getInt("last_calibration_screen_height", 0);
        if (width <= 0 || height <= 0) {
            return "none";
        }
        return width + "x" + height + " schema=" + settings.getInt("last_calibration_schema", 0) + " points=" + settings.getInt("last_calibration_point_count", 0) + " density=" + settings.getFloat("last_calibration_density", 0.0f) + " densityDpi=" + settings.getInt("last_calibration_density_dpi", 0) + " buy=(" + settings.getFloat("last_calibration_x_percent", 0.0f) + "," + settings.getFloat("last_calibration_y_percent", 0.0f) + ")";
    }

    @Override
    public final void onAccessibilityEvent(final AccessibilityEvent accessibilityEvent) {
        if (accessibilityEvent == null) {
            return;
        }
        if (!this.rangeGuideEnabled && !this.assistEnabled) {
            return;
        }
        // 4194304 = TYPE_WINDOWS_CHANGED; 0x63 = window added, removed, active or focused
        final boolean windowsChanged = accessibilityEvent.getEventType() == 4194304
                && (Build.VERSION.SDK_INT < 28 || (accessibilityEvent.getWindowChanges() & 0x63) != 0);
        // 32 = TYPE_WINDOW_STATE_CHANGED
        if (accessibilityEvent.getEventType() != 32 && !windowsChanged) {
            return;
        }
        final Handler mainHandler = WzryAccessibilityService.mainHandler;
        if (this.rangeGuideEnabled) {
            final OverlayRefreshTask runnable = this.rangeUpdater;
            // Removing before posting makes a burst of events queue one refresh rather than many.
            mainHandler.removeCallbacks(runnable);
            mainHandler.post(runnable);
        }
        if (this.assistEnabled) {
            final OverlayRefreshTask runnable = this.visionUpdater;
            mainHandler.removeCallbacks(runnable);
            mainHandler.post(runnable);
        }
    }

    @Override
    public final void onConfigurationChanged(final Configuration configuration) {
        super.onConfigurationChanged(configuration);
        this.cancelCombo("\u5c4f\u5e55\u8bbe\u7f6e\u5df2\u53d8\u5316\uff0c\u8fde\u62db\u5df2\u505c\u6b62");
        this.updateRangeState();
        this.removeVisionOverlay();
        this.removeWaveOverlay();
        this.removeTunerOverlays();
        this.updateAssistState();
    }

    @Override
    public final void onDestroy() {
        // Clearing both flags first stops window events from re-adding overlays during teardown.
        this.rangeGuideEnabled = false;
        this.assistEnabled = false;
        this.removeRangeOverlay();
        this.removeVisionOverlay();
        this.removeWaveOverlay();
        this.removeTunerOverlays();
        final ComboSession activeCombo = this.activeCombo;
        if (activeCombo != null) {
            this.finishCombo(activeCombo);
        }
        // The static reference is cleared only if a newer instance has not already replaced it.
        if (WzryAccessibilityService.activeService == this) {
            WzryAccessibilityService.activeService = null;
        }
        // Bumping the id makes every pending step fail its check, the null token clears all posts
        // on the shared handler, and the flag is cleared last so a later instance can start.
        WzryAccessibilityService.sequenceId.incrementAndGet();
        WzryAccessibilityService.mainHandler.removeCallbacksAndMessages(null);
        WzryAccessibilityService.sequenceRunning.set(false);
        Log.d("WzryQuickEquip", "accessibility service destroyed");
        super.onDestroy();
    }

    @Override
    public final void onInterrupt() {
        this.removeRangeOverlay();
        this.removeVisionOverlay();
        this.removeWaveOverlay();
        this.removeTunerOverlays();
        this.cancelCombo("\u65e0\u969c\u788d\u670d\u52a1\u5df2\u4e2d\u65ad");
    }

    @Override
    public final boolean onKeyEvent(final KeyEvent keyEvent) {
        if (keyEvent.getKeyCode() == 24 || keyEvent.getKeyCode() == 25) {
            final int action = keyEvent.getAction();
            if (action == 1) {
                // The key code is boxed and removed, giving true only if this key's down was
                // recorded.
                return this.heldVolumeKeys.remove(keyEvent.getKeyCode());
            }
            if (keyEvent.getAction() == 0) {
                if (!this.heldVolumeKeys.contains(keyEvent.getKeyCode())) {
                    // A repeat with no recorded down means the first press was passed on, so the
                    // repeat is too.
                    if (keyEvent.getRepeatCount() != 0) {
                        return false;
                    }
                    final SharedPreferences settings = this.getSharedPreferences("wzry_quick_equip_settings", 0);
                    if (!settings.getBoolean("volume_equip_enabled", false) || !this.isGameInLandscape() || LeaseManager.INSTANCE.loadReceiptSafely(this) == null) {
                        return false;
                    }
                    final boolean volumeUp = keyEvent.getKeyCode() == 24;
                    final String equipment = settings.getString(volumeUp ? "volume_up_equipment" : "volume_down_equipment", volumeUp ? "revive" : "mingdao");
                    // Only keys present in equipmentMap are used; a null or unknown value leaves
                    // the key to the system.
                    if (equipment == null || !ZipFileCentralDirectory.equipmentMap.containsKey(equipment)) {
                        return false;
                    }
                    // Marked before dispatch, so its up event is consumed even when no slot is
                    // selected or the run returns BUSY.
                    this.heldVolumeKeys.add(keyEvent.getKeyCode());
                    FloatingService floatingService = FloatingService.instance;
                    Integer selectedSlot = null;
                    if (floatingService != null) {
                        if (floatingService.itemViews.isEmpty()) {
                            floatingService = null;
                        }
                        if (floatingService != null) {
                            selectedSlot = floatingService.selectedSlot;
                        }
                    }
                    if (selectedSlot != null) {
                        this.dispatchEquipSequence(equipment, selectedSlot);
                    }
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onServiceConnected() {
        // Registers this instance as active, sets the input-method flag on API 33 and above for
        // the input-connection path of inputTextStep, then applies the range and assist settings.
        super.onServiceConnected();
        WzryAccessibilityService.activeService = this;
        if (Build.VERSION.SDK_INT >= 33) {
            final AccessibilityServiceInfo serviceInfo = this.getServiceInfo();
            // 0x8000 = FLAG_INPUT_METHOD_EDITOR, needed for the accessibility input connection
            serviceInfo.flags |= 0x8000;
            this.setServiceInfo(serviceInfo);
        }
        this.updateRangeState();
        this.updateAssistState();
        Log.d("WzryQuickEquip", "accessibility service connected");
    }

    @Override
    public final boolean onUnbind(final Intent intent) {
        // Turns overlay features off and removes their windows; combo and sequence state are left
        // for onDestroy.
        this.rangeGuideEnabled = false;
        this.assistEnabled = false;
        this.removeRangeOverlay();
        this.removeVisionOverlay();
        this.removeWaveOverlay();
        this.removeTunerOverlays();
        return super.onUnbind(intent);
    }

    public final void updateAssistState() {
        // assistEnabled needs a selected slot plus vision, wave, or hero "ganjiang" with its range
        // option; unlike updateRangeState, the range part here does not require combo_v1_enabled.
        // Existing vision overlays are refreshed, then windows are added or removed to match.
        boolean enabled = false;
        final SharedPreferences settings = this.getSharedPreferences("wzry_quick_equip_settings", 0);
        final boolean rangeOn = ComboConfig.loadHeroName(ComboConfig.getSettings(this)).equals("ganjiang") && ComboConfig.getSettings(this).getBoolean("combo_v1_ganjiang_range", false);
        FloatingService floatingService = FloatingService.instance;
        Integer selectedSlot = null;
        if (floatingService != null) {
            if (floatingService.itemViews.isEmpty()) {
                floatingService = null;
            }
            if (floatingService != null) {
                selectedSlot = floatingService.selectedSlot;
            }
        }
        if (selectedSlot != null) {
            if (settings.getBoolean("assist_vision_enabled", false)
                    || settings.getBoolean("assist_wave_enabled", false) || rangeOn) {
                enabled = true;
            }
        }
        this.assistEnabled = enabled;
        final VisionCircleOverlay visionOverlay = this.visionOverlay;
        if (visionOverlay != null) {
            visionOverlay.refresh();
        }
        this.updateAssistOverlays();
    }

    public final void updateRangeState() {
        // Recomputes rangeGuideEnabled from the combo settings and slot selection, refreshes an
        // existing guide view, and lets updateRangeOverlay add, keep or remove the window.
        final SharedPreferences settings = ComboConfig.getSettings(this);
        FloatingService floatingService = FloatingService.instance;
        Integer selectedSlot = null;
        if (floatingService != null) {
            if (floatingService.itemViews.isEmpty()) {
                floatingService = null;
            }
            if (floatingService != null) {
                selectedSlot = floatingService.selectedSlot;
            }
        }
        this.rangeGuideEnabled = selectedSlot != null && settings.getBoolean("combo_v1_enabled", false) && ComboConfig.loadHeroName(settings).equals("ganjiang") && settings.getBoolean("combo_v1_ganjiang_range", false);
        final RangeGuideView rangeGuideView = this.rangeGuideView;
        if (rangeGuideView != null) {
            rangeGuideView.refresh();
        }
        this.updateRangeOverlay();
    }

    public final void removeRangeOverlay() {
        // Cancels pending range refreshes. The field is cleared before the view is removed, so a
        // repeat call returns early; removeViewImmediate throws IllegalArgumentException for a
        // view that is no longer attached, and that is only logged.
        WzryAccessibilityService.mainHandler.removeCallbacks(this.rangeUpdater);
        final RangeGuideView rangeGuideView = this.rangeGuideView;
        if (rangeGuideView == null) {
            return;
        }
        this.rangeGuideView = null;
        try {
            this.getSystemService(WindowManager.class).removeViewImmediate(rangeGuideView);
        }
        catch (final IllegalArgumentException ex) {
            Log.d("WzryQuickEquip", "Range window already detached", ex);
        }
    }

    public final void removeTunerOverlay(final TunerMode tunerMode) {
        // Ordinal 0 selects the vision tuner and 1 the range tuner; the same choice is made twice,
        // once to read the field and once to clear it.
        final int ordinal = tunerMode.ordinal();
        TunerOverlayView tunerOverlayView;
        if (ordinal != 0) {
            if (ordinal != 1) {
                Errors.throwNoWhenBranchMatched();
                return;
            }
            tunerOverlayView = this.rangeTuner;
        }
        else {
            tunerOverlayView = this.visionTuner;
        }
        if (tunerOverlayView == null) {
            return;
        }
        if (ordinal != 0) {
            if (ordinal != 1) {
                Errors.throwNoWhenBranchMatched();
                return;
            }
            this.rangeTuner = null;
        }
        else {
            this.visionTuner = null;
        }
        try {
            this.getSystemService(WindowManager.class).removeViewImmediate(tunerOverlayView);
        }
        catch (final IllegalArgumentException ex) {
            Log.d("WzryQuickEquip", "Tuner window already detached", ex);
        }
    }

    public final void removeTunerOverlays() {
        this.removeTunerOverlay(TunerMode.VISION);
        this.removeTunerOverlay(TunerMode.RANGE);
    }

    public final void removeVisionOverlay() {
        // Same detach pattern as removeRangeOverlay, with no refresh task to cancel.
        final VisionCircleOverlay visionOverlay = this.visionOverlay;
        if (visionOverlay == null) {
            return;
        }
        this.visionOverlay = null;
        try {
            this.getSystemService(WindowManager.class).removeViewImmediate(visionOverlay);
        }
        catch (final IllegalArgumentException ex) {
            Log.d("WzryQuickEquip", "Vision window already detached", ex);
        }
    }

    public final void removeWaveOverlay() {
        // Same detach pattern for the wave timer window.
        final FloatingRefreshView waveOverlay = this.waveOverlay;
        if (waveOverlay == null) {
            return;
        }
        this.waveOverlay = null;
        try {
            this.getSystemService(WindowManager.class).removeViewImmediate(waveOverlay);
        }
        catch (final IllegalArgumentException ex) {
            Log.d("WzryQuickEquip", "Wave window already detached", ex);
        }
    }

    public final void cancelCombo(final String message) {
        // With no gesture in flight the run ends now; otherwise the cancelled flag makes the next
        // isComboValid fail, so the run ends at its next step check.
        final ComboSession activeCombo = this.activeCombo;
        if (activeCombo != null) {
            activeCombo.cancelled = true;
            activeCombo.message = message;
            if (!activeCombo.dispatching) {
                this.finishCombo(activeCombo);
            }
        }
    }

    /**
     * Adds or removes the tuner window for tunerMode so that its presence matches shown. The field is
     * set only after addView succeeds.
     */
    public final void setTunerOverlay(final TunerMode tunerMode, final boolean shown) {
        final int ordinal = tunerMode.ordinal();
        TunerOverlayView tunerOverlayView;
        if (ordinal != 0) {
            if (ordinal != 1) {
                Errors.throwNoWhenBranchMatched();
                return;
            }
            tunerOverlayView = this.rangeTuner;
        }
        else {
            tunerOverlayView = this.visionTuner;
        }
        if (shown && tunerOverlayView == null) {
            final ScreenMetrics screen = ShopLayoutRepository.currentScreen(this);
            final WindowManager windowManager = this.getSystemService(WindowManager.class);
            // tunerRef is filled in after construction so the callbacks, which are built before
            // the view exists, can reach it.
            final ValueHolder tunerRef = new ValueHolder(0);
            final TunerOverlayView view = new TunerOverlayView(this, tunerMode, new TunerModeCallback(this, tunerMode, 0), new TunerModeCallback(this, tunerMode, 1), new ComposeLambdaHost(tunerRef, screen, windowManager, 12),
                    new TunerServiceCallback(tunerRef, tunerMode, this, screen, 4), new MultiStepTask(tunerRef, screen, windowManager, 13));
            tunerRef.value = view;
            try {
                // createLayoutParams supplies the view's own window parameters; a
                // BadTokenException leaves the field null so a later call can retry.
                windowManager.addView(view, view.createLayoutParams());
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new UnexpectedBranchException();
                    }
                    this.rangeTuner = (TunerOverlayView) tunerRef.value;
                }
                else {
                    this.visionTuner = (TunerOverlayView) tunerRef.value;
                }
            }
            catch (final WindowManager.BadTokenException ex) {
                Log.w("WzryQuickEquip", "Tuner window lost its accessibility connection", ex);
            }
        }
        // A hidden request with a window present removes it; a shown request with a window present
        // changes nothing.
        if (!shown && tunerOverlayView != null) {
            this.removeTunerOverlay(tunerMode);
        }
    }

    public final void updateAssistOverlays() {
        // Decides which assist windows should exist, removes the others, adds missing ones and
        // schedules the next check.
        final Handler mainHandler = WzryAccessibilityService.mainHandler;
        final OverlayRefreshTask runnable = this.visionUpdater;
        mainHandler.removeCallbacks(runnable);
        final SharedPreferences settings = this.getSharedPreferences("wzry_quick_equip_settings", 0);
        // When assist is false, every assist window and both tuners are removed and no refresh is
        // posted.
        final boolean assist = this.assistEnabled && this.isGameInLandscape() && LeaseManager.INSTANCE.loadReceiptSafely(this) != null;
        final boolean visionOn = assist && settings.getBoolean("assist_vision_enabled", false);
        final boolean waveOn = assist && settings.getBoolean("assist_wave_enabled", false);
        if (!visionOn) {
            this.removeVisionOverlay();
        }
        if (!waveOn) {
            this.removeWaveOverlay();
        }
        if (!assist) {
            this.removeTunerOverlays();
        }
        if (!assist) {
            return;
        }
        final WindowManager windowManager = this.getSystemService(WindowManager.class);
        if (visionOn && this.visionOverlay == null) {
            final VisionCircleOverlay visionCircleOverlay = new VisionCircleOverlay(this);
            try {
                // Same full-screen, touch-through parameters as the range guide.
                final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(-1, -1, 2032, 1304, -3);
                layoutParams.gravity = 51;
                layoutParams.setTitle("VisionCircleOverlay");
                if (Build.VERSION.SDK_INT >= 28) {
                    WindowCompat28.configure(layoutParams);
                }
                if (Build.VERSION.SDK_INT >= 30) {
                    LayoutParamsApi30.configure(layoutParams);
                }
                windowManager.addView(visionCircleOverlay, layoutParams);
                this.visionOverlay = visionCircleOverlay;
            }
            catch (final WindowManager.BadTokenException ex) {
                Log.w("WzryQuickEquip", "Vision window lost its accessibility connection", ex);
            }
        }
        if (waveOn && this.waveOverlay == null) {
            final ScreenMetrics screen = ShopLayoutRepository.currentScreen(this);
            final WindowManager waveWindowManager = this.getSystemService(WindowManager.class);
            final ValueHolder waveState = new ValueHolder(0);
            final ValueHolder refreshState = new ValueHolder(0);
            final FloatingRefreshView waveTimerOverlay = new FloatingRefreshView(this, new ComposeLambdaBlock(waveState, refreshState, screen, waveWindowManager, 4), new MultiStepTask(refreshState, this, screen, 12),
                    new IndexedCallback(8));
            waveState.value = waveTimerOverlay;
            final int screenHeight = screen.height;
            final float density = waveTimerOverlay.density;
            // Size is 84 x 46 dp in the view's density: at density 3 that is 252 x 138 px.
            final int width = MathUtil.roundToInt(84.0f * density);
            final int height = MathUtil.roundToInt(density * 46.0f);
            final Context context = waveTimerOverlay.getContext();
            final SharedPreferences preferences = TunerPrefs.preferences(context);
            final int screenWidth = screen.width;
            final int freeWidth = screenWidth - width;
            // Largest x and y that keep the window on screen, floored at 0 when the window is
            // larger than the screen.
            final int maxX = freeWidth < 0 ? 0 : freeWidth;
            final int freeHeight = screenHeight - height;
            final int maxY = freeHeight < 0 ? 0 : freeHeight;
            // Flags 776 are not focusable, layout in screen and no limits, without not-touchable,
            // so unlike the other overlays this window receives touches.
            final WindowManager.LayoutParams params = new WindowManager.LayoutParams(width, height, 2032, 776, -3);
            params.gravity = 51;
            // The saved fractions (defaults 0.56 and 0.06) are held in 0..1, scaled by the screen
            // and kept on screen: on 2400 x 1080 with the size above, x is 1344 and y is
            // round(64.8) = 65.
            params.x = ClampUtilsKt.coerceIn(MathUtil.roundToInt(ClampUtilsKt.coerceIn(preferences.getFloat("assist_wave_x_percent", 0.56f), 0.0f, 1.0f) * screenWidth), 0, maxX);
            params.y = ClampUtilsKt.coerceIn(MathUtil.roundToInt(ClampUtilsKt.coerceIn(preferences.getFloat("assist_wave_y_percent", 0.06f), 0.0f, 1.0f) * screenHeight), 0, maxY);
            params.setTitle("WaveTimerOverlay");
            if (Build.VERSION.SDK_INT >= 28) {
                WindowCompat28.configure(params);
            }
            if (Build.VERSION.SDK_INT >= 30) {
                LayoutParamsApi30.configure(params);
            }
            // The finished params are placed in refreshState, the holder already passed to the
            // view's callbacks.
            refreshState.value = params;
            try {
                waveWindowManager.addView(waveTimerOverlay, params);
                // The field is set only after addView succeeds.
                this.waveOverlay = waveTimerOverlay;
            }
            catch (final WindowManager.BadTokenException ex) {
                Log.w("WzryQuickEquip", "Wave window lost its accessibility connection", ex);
            }
        }
        // The range tuner also requires the range guide to be enabled.
        final boolean rangeAdjustable = assist && this.rangeGuideEnabled;
        final SharedPreferences tunerPreferences = TunerPrefs.preferences(this);
        this.setTunerOverlay(TunerMode.VISION, visionOn && tunerPreferences.getBoolean("assist_vision_adjust_enabled", false));
        this.setTunerOverlay(TunerMode.RANGE, rangeAdjustable && tunerPreferences.getBoolean("combo_v1_ganjiang_adjust_enabled", false));
        // Reached only while assist is on; the next check runs in 30 s.
        mainHandler.postDelayed(runnable, 30000L);
    }
}
