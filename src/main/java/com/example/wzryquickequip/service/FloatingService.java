/*
 * Runs a foreground service that owns floating overlay windows: item buttons (a control button
 * plus equipment buttons, or one styled panel, plus an optional quick chat button), combo buttons,
 * and calibration markers with a control panel. onStartCommand routes intent actions,
 * refreshOverlays rebuilds item and combo windows from saved settings, and START_CALIBRATION swaps
 * everything for draggable markers placed at saved positions. The three OverlayEntry maps hold the
 * views added to windowManager, and each removal path clears its map after removing the views.
 * startCombo reads the live centre of a combo button, builds a plan through ComboConfig, checks
 * the plan against the stop button and hands it to the accessibility service. onCreate must run
 * before any add or remove, because it sets windowManager.
 */
package com.example.wzryquickequip.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewManager;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.ajian.miaohuanzhuang.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.Api29Helper;
import unnamed.Api36Helper;
import unnamed.AnimatedFloat;
import unnamed.AttackDirection;
import unnamed.ButtonPosition;
import unnamed.CalibrationControlContent;
import unnamed.CalibrationItemContent;
import unnamed.Chars;
import unnamed.ClampUtilsKt;
import unnamed.ClickCallback;
import unnamed.ClickHandler;
import unnamed.CollectionExtKt;
import unnamed.CollectionUtil;
import unnamed.CollectionUtilsKt;
import unnamed.ComboAction;
import unnamed.ComboClickListener;
import unnamed.ComboConfig;
import unnamed.ComboDatabase;
import unnamed.TimedAction;
import unnamed.ComboPlan;
import unnamed.ComboRequest;
import unnamed.ComboRun;
import unnamed.ComboStepTask;
import unnamed.ContentLambda;
import unnamed.ControlKind;
import unnamed.CoreUtils;
import unnamed.CoroutineContext2;
import unnamed.CoroutineLauncher;
import unnamed.DispatcherRef;
import unnamed.DispatcherSet;
import unnamed.Empty;
import unnamed.EquipmentItem;
import unnamed.Errors;
import unnamed.FeedbackStore;
import unnamed.FixedStyleSizing;
import unnamed.FlagHolder;
import unnamed.FloatRef;
import unnamed.FloatingButtonTouchListener;
import unnamed.FloatingItem;
import unnamed.FloatingStyle;
import unnamed.FloatingUtils;
import unnamed.InitBlock;
import unnamed.ItemContent;
import unnamed.LeaseManager;
import unnamed.LifecycleEvent;
import unnamed.LifecycleHolder;
import unnamed.LifecycleTracker;
import unnamed.ModeHandler;
import unnamed.ModelStore;
import unnamed.OrderedArraySet;
import unnamed.OverlayContentView;
import unnamed.OverlayEntry;
import unnamed.OverlayGuard;
import unnamed.ParentJob;
import unnamed.Point2D;
import unnamed.QuickChatKind;
import unnamed.Receipt;
import unnamed.ResizeCallback;
import unnamed.SavedFlags;
import unnamed.ScopeHolder;
import unnamed.ScopeImpl;
import unnamed.ScopeStartBlock;
import unnamed.ScreenMetrics;
import unnamed.ScreenSize;
import unnamed.SequenceFormatter;
import unnamed.ShopSlotLayout;
import unnamed.StartupBlock;
import unnamed.StateHolder;
import unnamed.StateSource;
import unnamed.StopHandler;
import unnamed.Tracked;
import unnamed.TrialUpdateManager;
import unnamed.TunerState;
import unnamed.UsageStatus;
import unnamed.ValuePair;
import unnamed.ValueRef;
import unnamed.ViewOwners;
import unnamed.ViewProvider;
import unnamed.WindowCompat28;

/**
 * Acts as lifecycle, saved-state and view-model owner for the composed content inside its overlay
 * views; those views find it through view tags set when they are created.
 */
public final class FloatingService extends Service implements ViewProvider, ViewOwners, Tracked {
    /**
     * Set in onCreate and cleared in onDestroy only while it still points at this service;
     * startCombo reads it to locate the live combo and stop buttons.
     */
    public static FloatingService instance;
    /**
     * True from the end of onCreate until onDestroy begins.
     */
    public static volatile boolean running;
    /**
     * Stays null until onCreate; every add, update and remove below checks it and throws an
     * uninitialized error instead of continuing.
     */
    public WindowManager windowManager;
    /**
     * Screen used for the current calibration; set when calibration starts or the configuration
     * changes, cleared by removeCalibrationViews.
     */
    public ScreenSize screenSize;
    /**
     * Calibration mode chosen from START_CALIBRATION extras; onConfigurationChanged reuses it to
     * decide which position set to reload.
     */
    public boolean quickChat;
    /**
     * Hero id for combo calibration, or null; it is kept only when ComboDatabase.heroNames
     * contains it.
     */
    public String comboHero;
    /**
     * Passed to ComboConfig.loadButtonPositions; true only when the extra asked for it and the
     * hero passes ComboDatabase.isTargetedHero.
     */
    public boolean feetOnly;
    public final LifecycleHolder lifecycleHolder;
    public final StateHolder stateHolder;
    public final ModelStore viewModelStore;
    /**
     * Item windows keyed by item key; addItemView skips any key already present, so a refresh
     * never adds the same item twice.
     */
    public final LinkedHashMap itemViews;
    /**
     * Calibration windows keyed as "calibration_" plus the position key, plus one
     * "calibration_control" entry for the panel.
     */
    public final LinkedHashMap calibrationViews;
    /**
     * Combo windows keyed by combo id, or by the fixed keys of the three waner controls and
     * "combo_stop"; startCombo looks buttons up here.
     */
    public final LinkedHashMap comboViews;
    /**
     * Each entry pairs a window with its earlier flags; restoreSavedFlags writes them back and
     * resets the list to Empty.EMPTY.
     */
    public List savedFlags;
    /**
     * Positions loaded for calibration, keyed by position key; onConfigurationChanged and
     * START_CALIBRATION clear it before reloading.
     */
    public final LinkedHashMap positions;
    public int selectedSlot;
    /**
     * Combo button size in dp, starting at 44; refreshOverlays sets it from settings before
     * addComboButton reads it.
     */
    public final AnimatedFloat itemSize;
    /**
     * Starts at 0.72 and is refreshed from settings in refreshOverlays; the overlayAlpha() method
     * reads the preference directly instead.
     */
    public final AnimatedFloat overlayAlpha;
    /**
     * Gates equipment buttons in layout style 1, both in refreshOverlays and in the
     * REFRESH_STYLE1_EQUIPMENT action.
     */
    public boolean equipmentShown;

    /**
     * Builds the lifecycle holder with a main-thread handler and the state holder before any
     * lifecycle event is sent; onCreate then attaches state and sends ON_CREATE.
     */
    public FloatingService() {
        LifecycleHolder holder = new LifecycleHolder();
        holder.registry = new LifecycleTracker(this);
        holder.handler = new Handler(Looper.getMainLooper());
        lifecycleHolder = holder;
        StateSource source = new StateSource(this, new InitBlock(12, this));
        stateHolder = new StateHolder(source);
        viewModelStore = new ModelStore(1);
        itemViews = new LinkedHashMap<>();
        calibrationViews = new LinkedHashMap<>();
        comboViews = new LinkedHashMap<>();
        savedFlags = Empty.EMPTY;
        positions = new LinkedHashMap<>();
        selectedSlot = 1;
        itemSize = new AnimatedFloat(44.0F);
        overlayAlpha = new AnimatedFloat(0.72F);
        equipmentShown = true;
    }

    /**
     * The point each combo button is anchored at: compact buttons use the anchor as their top-left
     * corner (offset 0), others as their centre, e.g. width 132 gives offset 66.
     */
    public static final float anchorOffset(boolean compact, WindowManager.LayoutParams params) {
        if (compact) {
            return 0.0F;
        }
        return params.width / 2.0F;
    }

    /**
     * The five listed keys get fixed accessibility descriptions, two of them followed by the
     * current label; any other key yields the hero display name from ComboDatabase.heroNames
     * followed by the label, with fixed text between them unless compact.
     */
    public static final String contentDescriptionFor(String key, String hero, boolean compact, CharSequence label) {
        switch (key) {
            case "waner_start":
                return "\u542f\u52a8\u8fde\u62db";
            case "waner_angle_slot":
                return "\u5207\u6362\u653b\u51fb\u89d2\u5ea6\uff0c\u5f53\u524d" + label;
            case "combo_stop":
                return "\u505c\u6b62\u8fde\u62db";
            case "waner_mode_slot":
                return "\u5207\u6362\u653b\u51fb\u65b9\u5f0f\uff0c\u5f53\u524d" + label;
            case "wuzetian_a1a2a1":
                return "\u6b66\u5219\u5929\u8fde\u62db";
            default:
                break;
        }
        Object heroName = CollectionUtil.getValue(hero, ComboDatabase.heroNames);
        String suffix = compact ? label.toString() : "\u8fde\u62db " + label;
        return heroName + suffix;
    }

    /**
     * Sizes and places one combo button. Size is density times sizeDp, capped at min(maxSize,
     * height); compact buttons cap maxSize at width / 4.4. Example: density 3 and 44 dp give 132
     * px; on a 2400x1080 screen the cap is min(545, 1080), so 132 stays.
     */
    public static final void layoutComboButton(boolean compact, ScreenSize screen, WindowManager.LayoutParams params,
            PointF anchor, int index, TextView view, float textScale, float sizeDp) {
        int height = screen.height;
        int width = screen.width;
        int maxSize = compact ? (int) (width / 4.4F) : width;
        int size = CoreUtils.roundToInt(screen.density * sizeDp);
        int limit = Math.min(maxSize, height);
        if (size > limit) {
            size = limit;
        }
        params.width = size;
        params.height = size;
        // Compact example: offset 0, spacing round(132 * 0.08) + 132 = 143, so maxX = 2400 - 132 -
        // 429 = 1839; index 2 then adds 286 to the clamped x.
        int x = CoreUtils.roundToInt(anchor.x - anchorOffset(compact, params));
        // compact buttons sit in a row of three, so leave room for the two following ones
        int maxX = width - params.width - comboButtonSpacing(compact, params) * 3;
        // A negative maxX is raised to 0 so the clamp range stays valid on very narrow screens.
        int clampedX = ClampUtilsKt.clampInt(x, 0, maxX < 0 ? 0 : maxX);
        params.x = comboButtonSpacing(compact, params) * index + clampedX;
        // y is clamped so the whole button stays on screen, and to 0 when the button is taller
        // than the screen.
        int y = CoreUtils.roundToInt(anchor.y - anchorOffset(compact, params));
        int maxY = height - params.height;
        params.y = ClampUtilsKt.clampInt(y, 0, maxY < 0 ? 0 : maxY);
        // Compact text is sized in the view's default unit from sizeDp; other buttons use unit 0
        // (pixels) from the final size, e.g. 132 * 0.35 = 46.2 px.
        if (compact) {
            view.setTextSize(sizeDp * textScale);
            return;
        }
        view.setTextSize(0, size * textScale);
    }

    /**
     * Horizontal step between compact buttons, the width plus an 8% gap; non-compact buttons
     * return 0, so their index does not shift them.
     */
    public static final int comboButtonSpacing(boolean compact, WindowManager.LayoutParams params) {
        if (compact) {
            int width = params.width;
            return CoreUtils.roundToInt(width * 0.08F) + width;
        }
        return 0;
    }

    /**
     * The six equipment buttons with id, drawable and label; list order sets the default row order
     * and the order REFRESH_STYLE1_EQUIPMENT adds missing buttons in.
     */
    public static List equipmentItems() {
        return CollectionUtilsKt.listOf(new EquipmentItem[]{new EquipmentItem("mingdao", R.drawable.equip_mingdao, "名刀"), new EquipmentItem("sky", R.drawable.equip_sky, "纯净苍穹"), new EquipmentItem("blood", R.drawable.equip_blood, "血手"), new EquipmentItem("revive", R.drawable.equip_revive, "复活甲"), new EquipmentItem("gold", R.drawable.equip_gold, "金身"), new EquipmentItem("flame", R.drawable.equip_flame, "炽热者支配")});
    }

    /**
     * Preference key for a saved position fraction, e.g. item "sky" and axis "x" give
     * "floating_item_sky_x_percent".
     */
    public static String positionKey(String item, String axis) {
        return "floating_item_" + item + "_" + axis + "_percent";
    }

    /**
     * Starts the combo bound to button key and shows any failure as a long toast. Checks run in
     * order: license receipt, landscape, combo feature enabled, combo selected for the hero, a
     * live anchor button, a buildable plan, no stroke over the stop button, no other run active.
     * Each failing check leaves a message in error and breaks out of the labeled blocks.
     */
    public static final void startCombo(FloatingService service, String key) {
        WzryAccessibilityService accessibility = WzryAccessibilityService.activeService;
        String error;
        // With no accessibility service the block falls straight to the check below, which sets
        // the error. On success it reaches the same check, which re-reads activeService.
        check: {
            if (accessibility != null) {
                // A null receipt means no valid license, and the message comes from LeaseManager.
                Receipt receipt = LeaseManager.INSTANCE.loadReceiptSafely(accessibility);
                result: {
                    if (receipt == null) {
                        error = LeaseManager.getLicenseMessage(accessibility);
                    } else if (!accessibility.isGameInLandscape()) {
                        error = "\u8bf7\u5728\u738b\u8005\u6a2a\u5c4f\u754c\u9762\u4f7f\u7528\u8fde\u62db";
                    } else if (ComboConfig.getSettings(accessibility).getBoolean("combo_v1_enabled", false)) {
                        SharedPreferences preferences = ComboConfig.getSettings(accessibility);
                        String hero = ComboConfig.loadHeroName(preferences);
                        ArrayList combos = ComboDatabase.listByHero(hero);
                        ComboRequest combo = null;
                        // The combo must match key by id and also be among the hero's selected
                        // buttons; the first match wins.
                        for (int index = 0; index < combos.size(); index++) {
                            ComboRequest candidate = (ComboRequest) combos.get(index);
                            if (Chars.areEqual(candidate.id, key)
                                    && ComboConfig.loadSelectedButtons(preferences, hero).contains(candidate.id)) {
                                combo = candidate;
                                break;
                            }
                        }
                        if (combo == null) {
                            error = "\u8be5\u8fde\u62db\u672a\u5f00\u542f\uff0c\u8bf7\u68c0\u67e5\u8bbe\u7f6e";
                        } else {
                            Point2D anchor = null;
                            FloatingService current = FloatingService.instance;
                            // The anchor is the on-screen centre of the live button, e.g. a 132 px
                            // button at (1500, 300) gives (1566, 366). Detached or zero-sized
                            // buttons give no anchor.
                            if (current != null) {
                                // the waner direction and z combos are anchored at the shared start button
                                OverlayEntry entry = (OverlayEntry) current.comboViews.get(
                                        !key.equals("waner_direction") && !key.equals("waner_z") ? key : "waner_start");
                                View button = entry != null ? entry.view : null;
                                if (button != null && button.isAttachedToWindow() && button.getWidth() > 0
                                        && button.getHeight() > 0) {
                                    int[] location = new int[2];
                                    button.getLocationOnScreen(location);
                                    float centerX = button.getWidth() / 2.0F + location[0];
                                    float centerY = button.getHeight() / 2.0F + location[1];
                                    anchor = new Point2D(centerX, centerY);
                                }
                            }
                            if (anchor == null) {
                                error = "\u8bf7\u5148\u5f00\u542f\u8fde\u62db\u60ac\u6d6e\u7a97";
                            } else {
                                ScreenSize screen = ShopSlotLayout.getScreenSize(accessibility);
                                ComboPlan plan;
                                // Any exception from plan building becomes the toast text, with a
                                // fixed message when the exception has none.
                                try {
                                    plan = ComboConfig.buildComboPlan(accessibility, combo, screen, anchor);
                                } catch (Exception e) {
                                    error = e.getMessage();
                                    if (error == null) {
                                        error = "\u8fde\u62db\u914d\u7f6e\u65e0\u6548\uff0c\u8bf7\u91cd\u65b0\u6821\u51c6";
                                    }
                                    break result;
                                }
                                ArrayList steps = plan.actions;
                                FloatingService owner = FloatingService.instance;
                                // The line after this block runs only through break blocked, that
                                // is when a stroke overlaps the stop button; every other path
                                // inside breaks out of result.
                                blocked: {
                                    OverlayEntry stopEntry = owner != null
                                            ? (OverlayEntry) owner.comboViews.get("combo_stop") : null;
                                    View stopButton = stopEntry != null ? stopEntry.view : null;
                                    overlap: {
                                    // Without a live stop button there is nothing to avoid, so the
                                    // overlap scan is skipped.
                                    if (stopButton == null) {
                                        break overlap;
                                    }
                                    int[] location = new int[2];
                                    stopButton.getLocationOnScreen(location);
                                    RectF stopBounds = new RectF(location[0], location[1],
                                            stopButton.getWidth() + location[0], stopButton.getHeight() + location[1]);
                                    // Each stroke's points are reduced to a bounding box padded by
                                    // 3 px on each side, e.g. points (100, 200) and (140, 260)
                                    // give (97, 197, 143, 263).
                                    for (int stepIndex = 0; stepIndex < steps.size(); stepIndex++) {
                                        List gestures = ((ComboAction) steps.get(stepIndex)).strokes;
                                        for (Object gesture : gestures) {
                                            Iterable points = ((TimedAction) gesture).points;
                                            Iterator pointIterator = points.iterator();
                                            // A stroke with no points calls Errors.noSuchElement
                                            // and returns, so no toast is shown.
                                            if (!pointIterator.hasNext()) {
                                                Errors.noSuchElement();
                                                return;
                                            }
                                            Point2D first = (Point2D) pointIterator.next();
                                            float minX = first.x;
                                            float minY = first.y;
                                            float maxX = first.x;
                                            float maxY = first.y;
                                            while (pointIterator.hasNext()) {
                                                Point2D point = (Point2D) pointIterator.next();
                                                minX = Math.min(minX, point.x);
                                                minY = Math.min(minY, point.y);
                                                maxX = Math.max(maxX, point.x);
                                                maxY = Math.max(maxY, point.y);
                                            }
                                            // touch points within 3px of the stop button would hit it
                                            if (RectF.intersects(stopBounds,
                                                    new RectF(minX - 3.0F, minY - 3.0F, maxX + 3.0F, maxY + 3.0F))) {
                                                break blocked;
                                            }
                                        }
                                    }
                                    }
                                    // sequenceRunning admits one run at a time; when the flag is
                                    // already set it is left untouched and the busy message is
                                    // shown.
                                    if (!WzryAccessibilityService.sequenceRunning.compareAndSet(false, true)) {
                                        error = "\u6b63\u5728\u6267\u884c\u64cd\u4f5c\uff0c\u8bf7\u7a0d\u7b49";
                                        break result;
                                    }
                                    // Each run gets a new id from sequenceId; the display rotation
                                    // is recorded with it.
                                    long runId = WzryAccessibilityService.sequenceId.incrementAndGet();
                                    int rotation = accessibility.getSystemService(WindowManager.class)
                                            .getDefaultDisplay().getRotation();
                                    ComboRun run = new ComboRun(runId, hero, plan, receipt, screen, rotation);
                                    // From here on every failure path passes the run to finishCombo.
                                    accessibility.activeCombo = run;
                                    try {
                                        // If the run is no longer valid once calibration
                                        // visibility is applied, it is finished right away and the
                                        // state-changed message is shown.
                                        FloatingUtils.applyCalibrationVisibility(true);
                                        if (!accessibility.isComboValid(run)) {
                                            accessibility.finishCombo(run);
                                            error = "\u5f53\u524d\u72b6\u6001\u5df2\u53d8\u5316\uff0c\u8bf7\u91cd\u65b0\u89e6\u53d1";
                                            break result;
                                        }
                                        Log.d("WzryQuickEquip", "combo start button=" + key + " sequence="
                                                + CollectionExtKt.joinToString(steps, "", null, null, new SequenceFormatter(10), 30));
                                        accessibility.beginRun(run);
                                        // The first step runs 150 ms later with the run object as
                                        // the handler token, so this run's pending steps can be
                                        // removed by that token.
                                        WzryAccessibilityService.mainHandler.postAtTime(new ComboStepTask(accessibility, run, 0), run,
                                                SystemClock.uptimeMillis() + 150L);
                                        error = null;
                                        break result;
                                    } catch (Exception e) {
                                        run.message = "\u8fde\u62db\u542f\u52a8\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u60ac\u6d6e\u7a97\u4e0e\u65e0\u969c\u788d\u670d\u52a1";
                                        accessibility.finishCombo(run);
                                        Log.w("WzryQuickEquip", "combo start failed", e);
                                        error = run.message;
                                        break result;
                                    }
                                }
                                error = "\u505c\u6b62\u6309\u94ae\u6321\u4f4f\u4e86\u6280\u80fd\u89e6\u70b9\uff0c\u8bf7\u5148\u79fb\u5f00\u505c\u6b62\u6309\u94ae";
                            }
                        }
                    } else {
                        error = "\u8bf7\u5148\u5f00\u542f\u81ea\u52a8\u8fde\u62db";
                    }
                }
                if (error != null) {
                    break check;
                }
            }
            if (WzryAccessibilityService.activeService == null) {
                error = "\u8bf7\u5148\u5f00\u542f\u65e0\u969c\u788d\u670d\u52a1";
            } else {
                error = null;
            }
        }
        if (error != null) {
            // Toast length 1 is the long duration.
            Toast.makeText(service, error, 1).show();
        }
    }

    @Override
    public final StateHolder getState() {
        // Returns the registry held by stateHolder, cast to the owner's state type.
        return (StateHolder) this.stateHolder.registry;
    }

    @Override
    public final ModelStore getViewModelStore() {
        return this.viewModelStore;
    }

    @Override
    public final LifecycleTracker getLifecycle() {
        // Returns the LifecycleTracker created in the constructor; lifecycle events reach it
        // through lifecycleHolder.
        return (LifecycleTracker) this.lifecycleHolder.registry;
    }

    /**
     * Adds one draggable combo button window. Its position comes from saved screen fractions or
     * defaults by slot, and its size from itemSize. The entry goes into comboViews under key
     * before the view is added to windowManager.
     */
    public final void addComboButton(String key, String label, String hero, int index, ClickCallback onClick) {
        String layoutKey = key;
        ScreenSize screen = ShopSlotLayout.getScreenSize(this);
        SharedPreferences preferences = ComboConfig.getSettings(this);
        boolean isWaner = hero.equals("waner");
        boolean compactLabel = hero.equals("yuange") || hero.equals("wukong");
        // The three waner controls share one layout key and slot 0, so they save and load one
        // position and are spread out by comboButtonSpacing instead.
        if (isWaner) {
            layoutKey = "waner_controls";
        }
        int slot = isWaner ? 0 : index;
        SharedPreferences buttonPreferences = ComboConfig.getSettings(this);
        // Saved positions are keyed by hero and screen, so each screen keeps its own layout.
        String prefix = ComboConfig.keyPrefix(hero, screen) + "_button_" + layoutKey;
        boolean remember = buttonPreferences.getBoolean("combo_v1_remember", true);
        // Default fractions come from the slot: x = slot % 3 * 0.09 + 0.53 and y = slot / 3 * 0.12
        // + 0.13, e.g. slot 5 gives (0.71, 0.25). x is clamped to 0..0.95 and y to 0..0.9. With
        // remember off the defaults are always used.
        float x = ClampUtilsKt.clamp(remember ? buttonPreferences.getFloat(prefix.concat("_x"), slot % 3 * 0.09F + 0.53F)
                : slot % 3 * 0.09F + 0.53F, 0.0F, 0.95F);
        float y = ClampUtilsKt.clamp(remember ? buttonPreferences.getFloat(prefix.concat("_y"), slot / 3 * 0.12F + 0.13F)
                : slot / 3 * 0.12F + 0.13F, 0.0F, 0.9F);
        Point2D fraction = new Point2D(x, y);
        // Non-waner buttons read their position through centerFraction, which gets the fractions
        // above as fallbacks.
        if (!isWaner) {
            float axisX = ComboConfig.centerFraction(screen, remember, buttonPreferences, prefix, "x", x, screen.width, 80);
            float axisY = ComboConfig.centerFraction(screen, remember, buttonPreferences, prefix, "y", y, screen.height, 48);
            fraction = new Point2D(axisX, axisY);
        }
        // Fractions become pixels, e.g. 0.71 on a 2400 px wide screen gives x 1704.
        PointF anchor = new PointF(screen.width * fraction.x, screen.height * fraction.y);
        // Overlay window type 2038 with translucent format; width and height start at 0 and are
        // set by layoutComboButton.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(0, 0, 2038, 296, -3);
        params.gravity = 8388659;
        params.alpha = overlayAlpha();
        params.setTitle(key);
        if (Build.VERSION.SDK_INT >= 28) {
            WindowCompat28.allowCutout(params);
        }
        // When fixed is on, the touch listener is told the buttons must not be dragged.
        boolean fixed = preferences.getBoolean("combo_v1_fixed", false);
        TextView view = new TextView(this);
        view.setText(Chars.areEqual(key, "combo_stop") ? "\u505c" : label);
        view.setSingleLine();
        view.setIncludeFontPadding(false);
        view.setGravity(17);
        view.setTypeface(Typeface.DEFAULT_BOLD);
        view.setTextColor(-1);
        view.setContentDescription(contentDescriptionFor(key, hero, compactLabel, label));
        // Round background (shape 1) coloured by role: stop, first waner control, second waner
        // control or any other button; the stroke is at least 1 px.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(1);
        drawable.setColor((int) (key.equals("combo_stop") ? 4003011355L
                : isWaner && index == 0 ? 3994898136L : isWaner && index == 1 ? 3998826652L : 3994448712L));
        int stroke = CoreUtils.roundToInt(screen.density);
        drawable.setStroke(stroke < 1 ? 1 : stroke, -1711945878);
        view.setBackground(drawable);
        view.setOnClickListener(new ComboClickListener(onClick, view, key, hero, compactLabel));
        // Text scale by role: the first waner control 0.28, the second 0.35, the waner start and
        // every stop button 0.46, other labels 0.35, or 0.3 once they reach three characters.
        float textScale = 0.35F;
        if (isWaner) {
            if (index == 0) {
                textScale = 0.28F;
            } else if (index != 1) {
                textScale = 0.46F;
            }
        } else if (!key.equals("combo_stop")) {
            if (label.length() >= 3) {
                textScale = 0.3F;
            }
        } else {
            textScale = 0.46F;
        }
        layoutComboButton(isWaner, screen, params, anchor, index, view, textScale, itemSize.getValue());
        // Drag state holders shared with the touch listener, which updates params and anchor in
        // place as the button moves.
        FloatRef downX = new FloatRef();
        FloatRef downY = new FloatRef();
        ValueRef startX = new ValueRef();
        ValueRef startY = new ValueRef();
        FlagHolder moved = new FlagHolder();
        int touchSlop = ViewConfiguration.get(this).getScaledTouchSlop();
        view.setOnTouchListener(new FloatingButtonTouchListener(downX, downY, startX, params, startY, moved, touchSlop, fixed,
                isWaner, this, index, key, hero, screen, layoutKey, anchor));
        // Keeps the same layout inputs so the button can be laid out again later through its
        // entry.
        ResizeCallback resize = new ResizeCallback(isWaner, screen, params, anchor, index, view, textScale);
        OverlayEntry entry = new OverlayEntry(view, params, anchor, resize);
        comboViews.put(key, entry);
        ViewManager viewManager = this.windowManager;
        if (viewManager == null) {
            Chars.throwUninitialized("windowManager");
            throw null;
        }
        viewManager.addView(view, params);
    }

    /**
     * Adds one item window unless its key is already shown. Position is a saved screen fraction
     * when present, otherwise a default, then clamped on screen by clampItemPosition.
     */
    public final void addItemView(FloatingItem item, int index) {
        String key = item.getKey();
        Map views = this.itemViews;
        if (views.containsKey(key)) {
            return;
        }
        String itemKey = item.getKey();
        SharedPreferences sharedPreferences = getSharedPreferences("wzry_quick_equip_settings", 0);
        ScreenMetrics metrics = screenMetricsOf();
        int height = metrics.height;
        boolean isQuickChat = Chars.areEqual(itemKey, "quick_chat");
        int width = metrics.width;
        ValuePair defaults;
        // Quick chat defaults to 55% / 20% of the screen and ignores index. Other items stack in
        // rows from 6% / 18% with a row step of max(48, round(56 * density)): on 2400x1080 at
        // density 2.75, index 2 gives (144, 194 + 2 * 154 = 502).
        if (isQuickChat) {
            Integer left = CoreUtils.roundToInt(width * 0.55F);
            Integer top = CoreUtils.roundToInt(height * 0.2F);
            defaults = new ValuePair(left, top);
        } else {
            int left = CoreUtils.roundToInt(width * 0.06F);
            int top = CoreUtils.roundToInt(height * 0.18F);
            int step = CoreUtils.roundToInt(56.0F * metrics.density);
            int rowStep = step < 48 ? 48 : step;
            Integer defaultX = left;
            Integer defaultY = index * rowStep + top;
            defaults = new ValuePair(defaultX, defaultY);
        }
        // A missing saved fraction reads as NaN, which selects the default below.
        float fractionX = sharedPreferences.getFloat(positionKey(itemKey, "x"), Float.NaN);
        float fractionY = sharedPreferences.getFloat(positionKey(itemKey, "y"), Float.NaN);
        float slotX = sharedPreferences.getFloat(positionKey("slot", "x"), Float.NaN);
        float slotY = sharedPreferences.getFloat(positionKey("slot", "y"), Float.NaN);
        // the control button falls back to the position saved for the slot button
        if (Chars.areEqual(itemKey, "control") && Float.isNaN(fractionX)) {
            fractionX = slotX;
        }
        if (Chars.areEqual(itemKey, "control") && Float.isNaN(fractionY)) {
            fractionY = slotY;
        }
        // Saved fractions are scaled by the current screen, so a layout saved on one resolution is
        // spread the same way on another.
        ValuePair position = clampItemPosition(
                Float.isNaN(fractionX) ? ((Number) defaults.first).intValue() : CoreUtils.roundToInt(width * fractionX),
                Float.isNaN(fractionY) ? ((Number) defaults.second).intValue() : CoreUtils.roundToInt(height * fractionY),
                itemKey);
        // Wrap-content overlay window; item windows use full opacity rather than the settings
        // alpha.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(-2, -2, 2038, 16777736, -3);
        params.gravity = 8388659;
        params.x = ((Number) position.first).intValue();
        params.y = ((Number) position.second).intValue();
        params.alpha = 1.0F;
        params.setTitle("demo_" + item.getKey());
        OverlayContentView view = new OverlayContentView(this);
        // These tags let the composed content find this service as its lifecycle, saved-state and
        // view-model owner through the view tree.
        view.setTag(R.id.view_tree_lifecycle_owner, this);
        view.setTag(R.id.view_tree_saved_state_registry_owner, this);
        view.setTag(R.id.view_tree_view_model_store_owner, this);
        ItemContent content = new ItemContent(item, this, params, view, 2);
        view.setContent(new ContentLambda(1330447059, true, content));
        views.put(item.getKey(), new OverlayEntry(view, params, null, null));
        ViewManager viewManager = this.windowManager;
        if (viewManager == null) {
            Chars.throwUninitialized("windowManager");
            throw null;
        }
        viewManager.addView(view, params);
    }

    /**
     * Clamps a window's top-left corner so its footprint stays on screen. The footprint is 64x64
     * px except for "fixed_style_2", whose panel size comes from the item size and screen width in
     * dp, each side at least 64 px. E.g. width 2400 and x 2390 with a 64 px footprint give 2336; a
     * negative range clamps to 0.
     */
    public final ValuePair clampItemPosition(int x, int y, String key) {
        ScreenMetrics metrics = screenMetricsOf();
        int width = metrics.width;
        Integer defaultSize = 64;
        ValuePair size;
        if (!Chars.areEqual(key, "fixed_style_2")) {
            size = new ValuePair(defaultSize, defaultSize);
        } else {
            float density = metrics.density;
            // Screen width in dp, at least 1, e.g. 2400 px at density 3 gives 800.
            int widthDp = CoreUtils.roundToInt(width / density);
            int screenWidthDp = widthDp < 1 ? 1 : widthDp;
            SharedPreferences sharedPreferences = getSharedPreferences("wzry_quick_equip_settings", 0);
            float panelHeight = FixedStyleSizing.panelHeight(FloatingUtils.getFloatingItemSize(sharedPreferences), screenWidthDp);
            int panelWidthPx = CoreUtils.roundToInt(FixedStyleSizing.panelWidth(panelHeight) * density);
            int panelHeightPx = CoreUtils.roundToInt(panelHeight * density);
            Integer sizeX = panelWidthPx < 64 ? 64 : panelWidthPx;
            Integer sizeY = panelHeightPx >= 64 ? panelHeightPx : 64;
            size = new ValuePair(sizeX, sizeY);
        }
        int rangeX = width - ((Number) size.first).intValue();
        int maxX = rangeX < 0 ? 0 : rangeX;
        int rangeY = metrics.height - ((Number) size.second).intValue();
        int maxY = rangeY < 0 ? 0 : rangeY;
        Integer clampedX = ClampUtilsKt.clampInt(x, 0, maxX);
        Integer clampedY = ClampUtilsKt.clampInt(y, 0, maxY);
        return new ValuePair(clampedX, clampedY);
    }

    /**
     * Each removal sits in its own try, so a view that fails to detach does not stop the rest.
     * Positions and screenSize are reset with the map.
     */
    public final void removeCalibrationViews() {
        for (OverlayEntry entry : (Collection<OverlayEntry>) this.calibrationViews.values()) {
            try {
                ViewManager viewManager = this.windowManager;
                if (viewManager == null) {
                    Chars.throwUninitialized("windowManager");
                    throw null;
                }
                viewManager.removeView(entry.view);
            } catch (Throwable th) {
            }
        }
        this.calibrationViews.clear();
        this.positions.clear();
        this.screenSize = null;
    }

    /**
     * Restores saved window flags first, while combo views are still attached, then detaches every
     * combo window and empties the map.
     */
    public final void removeComboViews() {
        restoreSavedFlags();
        for (OverlayEntry entry : (Collection<OverlayEntry>) this.comboViews.values()) {
            try {
                ViewManager viewManager = this.windowManager;
                if (viewManager == null) {
                    Chars.throwUninitialized("windowManager");
                    throw null;
                }
                viewManager.removeView(entry.view);
            } catch (Throwable th) {
            }
        }
        this.comboViews.clear();
    }

    /**
     * Sends ON_CREATE before the framework's onCreate; onCreate calls this before touching
     * windows.
     */
    public final void dispatchCreateEvent() {
        this.lifecycleHolder.handleLifecycleEvent(LifecycleEvent.ON_CREATE);
        super.onCreate();
    }

    @Override
    public final IBinder onBind(Intent intent) {
        this.lifecycleHolder.handleLifecycleEvent(LifecycleEvent.ON_START);
        return null;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        OverlayGuard.check();
        if (!this.calibrationViews.isEmpty()) {
            ScreenSize screen = ShopSlotLayout.getScreenSize(this);
            float density = screen.density;
            this.screenSize = screen;
            this.positions.clear();
            String heroId = this.comboHero;
            this.positions.putAll(heroId != null ? ComboConfig.loadButtonPositions(this, heroId, screen, this.feetOnly) : this.quickChat ? FeedbackStore.loadPositions(this, screen) : ShopSlotLayout.loadAllPositions(this, screen));
            // Marker size is max(24, round(56 or 24 dp * density)), e.g. 56 dp at density 3 gives
            // 168 px; the marker is shifted by half its size, so a point at (1200, 500) gives
            // (1116, 416).
            int dp = CoreUtils.roundToInt((this.comboHero != null ? 56.0f : 24.0f) * density);
            if (dp < 24) {
                dp = 24;
            }
            for (ButtonPosition position : (Collection<ButtonPosition>) this.positions.values()) {
                // The lookup expects a marker under "calibration_" plus each position key, as
                // START_CALIBRATION creates one per position.
                OverlayEntry overlayEntry = (OverlayEntry) CollectionUtil.getValue("calibration_" + position.key, this.calibrationViews);
                ValuePair point = position.resolve(screen);
                WindowManager.LayoutParams params = overlayEntry.params;
                int half = dp / 2;
                params.x = ((Number) point.first).intValue() - half;
                params.y = ((Number) point.second).intValue() - half;
                ViewManager viewManager = this.windowManager;
                if (viewManager == null) {
                    Chars.throwUninitialized("windowManager");
                    throw null;
                }
                viewManager.updateViewLayout(overlayEntry.view, params);
            }
            OverlayEntry controlEntry = (OverlayEntry) CollectionUtil.getValue("calibration_control", this.calibrationViews);
            // The panel is 340 dp wide for combo calibration and 174 dp otherwise, centred
            // horizontally and 10 dp from the top, e.g. 1020 px on a 2400 px screen gives x 690
            // and y 30.
            int controlWidth = CoreUtils.roundToInt((this.comboHero != null ? 340 : 174) * density);
            WindowManager.LayoutParams controlParams = controlEntry.params;
            int controlX = (screen.width - controlWidth) / 2;
            controlParams.x = controlX < 0 ? 0 : controlX;
            controlParams.y = CoreUtils.roundToInt(10.0f * density);
            ViewManager viewManager = this.windowManager;
            if (viewManager == null) {
                Chars.throwUninitialized("windowManager");
                throw null;
            }
            viewManager.updateViewLayout(controlEntry.view, controlEntry.params);
            Toast.makeText(this, "屏幕方向或显示设置已变化，请重新校准后保存", 1).show();
            return;
        }
        if (!this.itemViews.isEmpty()) {
            clearItemViews();
        }
    }

    @Override
    public final void onCreate() {
        this.stateHolder.attach(null);
        dispatchCreateEvent();
        this.windowManager = (WindowManager) getSystemService("window");
        // Importance 2 makes the channel low importance, so the persistent notification does not
        // alert.
        NotificationChannel channel = new NotificationChannel("wzry_quick_equip_floating", "换装悬浮窗控制", 2);
        getSystemService(NotificationManager.class).createNotificationChannel(channel);
        ArrayList actions = new ArrayList<>();
        ArrayList personList = new ArrayList<>();
        ArrayList invisibleActions = new ArrayList<>();
        Notification notification = new Notification();
        notification.when = System.currentTimeMillis();
        notification.audioStreamType = -1;
        ArrayList people = new ArrayList<>();
        notification.icon = R.drawable.ic_launcher;
        // Title and text are cut to 5120 characters; both fixed strings are far shorter, so they
        // pass unchanged.
        CharSequence title = "\u793a\u4f8b\u5de5\u5177".length() > 5120
                ? "\u793a\u4f8b\u5de5\u5177".subSequence(0, 5120) : "\u793a\u4f8b\u5de5\u5177";
        CharSequence text = "\u6362\u88c5\u60ac\u6d6e\u7a97\u6b63\u5728\u8fd0\u884c".length() > 5120
                ? "\u6362\u88c5\u60ac\u6d6e\u7a97\u6b63\u5728\u8fd0\u884c".subSequence(0, 5120)
                : "\u6362\u88c5\u60ac\u6d6e\u7a97\u6b63\u5728\u8fd0\u884c";
        // Flag 2 marks the notification ongoing, which the builder turns into setOngoing(true).
        notification.flags |= 2;
        Bundle extras = new Bundle();
        Notification.Builder builder = new Notification.Builder(this, "wzry_quick_equip_floating");
        builder.setWhen(notification.when).setSmallIcon(notification.icon, notification.iconLevel)
                .setContent(notification.contentView).setTicker(notification.tickerText, null)
                .setVibrate(notification.vibrate)
                .setLights(notification.ledARGB, notification.ledOnMS, notification.ledOffMS)
                .setOngoing((notification.flags & 2) != 0).setOnlyAlertOnce((notification.flags & 8) != 0)
                .setAutoCancel((notification.flags & 0x10) != 0).setDefaults(notification.defaults)
                .setContentTitle(title).setContentText(text).setContentInfo(null).setContentIntent(null)
                .setDeleteIntent(notification.deleteIntent).setFullScreenIntent(null, (notification.flags & 0x80) != 0)
                .setNumber(0).setProgress(0, 0, false);
        builder.setLargeIcon((Icon) null);
        builder.setSubText(null).setUsesChronometer(false).setPriority(-1);
        // The action, person and invisible-action lists are created empty, so the branches that
        // call Errors.failUnexpected are never taken here.
        Iterator actionIterator = actions.iterator();
        if (actionIterator.hasNext()) {
            actionIterator.next();
            Errors.failUnexpected();
            return;
        }
        builder.setShowWhen(true);
        builder.setLocalOnly(false);
        builder.setGroup(null);
        builder.setSortKey(null);
        builder.setGroupSummary(false);
        builder.setCategory(null);
        builder.setColor(0);
        builder.setVisibility(0);
        builder.setPublicVersion(null);
        builder.setSound(notification.sound, notification.audioAttributes);
        if (Build.VERSION.SDK_INT < 28) {
            ArrayList personUris = new ArrayList<>(personList.size());
            Iterator personIterator = personList.iterator();
            if (personIterator.hasNext()) {
                personIterator.next();
                Errors.failUnexpected();
                return;
            }
            OrderedArraySet merged = new OrderedArraySet(people.size() + personUris.size());
            merged.addAll(personUris);
            merged.addAll(people);
            people = new ArrayList<>(merged);
        }
        for (int index = 0; index < people.size(); index++) {
            builder.addPerson((String) people.get(index));
        }
        Bundle carExtras;
        if (invisibleActions.size() > 0) {
            carExtras = new Bundle();
            Bundle carExtensions = carExtras.getBundle("android.car.EXTENSIONS");
            if (carExtensions == null) {
                carExtensions = new Bundle();
            }
            Bundle carExtensionsCopy = new Bundle(carExtensions);
            Bundle invisibleBundle = new Bundle();
            if (invisibleActions.size() > 0) {
                if (invisibleActions.get(0) == null) {
                    throw new NullPointerException();
                }
                Errors.failUnexpected();
                return;
            }
            carExtensions.putBundle("invisible_actions", invisibleBundle);
            carExtensionsCopy.putBundle("invisible_actions", invisibleBundle);
            carExtras.putBundle("android.car.EXTENSIONS", carExtensions);
            extras.putBundle("android.car.EXTENSIONS", carExtensionsCopy);
        } else {
            carExtras = null;
        }
        builder.setExtras(carExtras);
        builder.setRemoteInputHistory((CharSequence[]) null);
        builder.setBadgeIconType(0);
        builder.setSettingsText(null);
        builder.setShortcutId(null);
        builder.setTimeoutAfter(0L);
        builder.setGroupAlertBehavior(0);
        // The channel id is not empty, so sound, defaults, lights and vibration are always cleared
        // on the builder.
        if (!TextUtils.isEmpty("wzry_quick_equip_floating")) {
            builder.setSound(null).setDefaults(0).setLights(0, 0, 0).setVibrate(null);
        }
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 28) {
            Iterator personIterator = personList.iterator();
            if (personIterator.hasNext()) {
                personIterator.next();
                Errors.failUnexpected();
                return;
            }
        }
        if (sdk >= 29) {
            Api29Helper.setContextualActions(builder);
            Api29Helper.setBubbleMetadata(builder);
        }
        if (sdk >= 36) {
            Api36Helper.apply(builder);
        }
        Notification startForegroundNotification = builder.build();
        // Must follow building the notification; the service becomes foreground under id 1001
        // before instance is published.
        startForeground(1001, startForegroundNotification);
        running = true;
        instance = this;
        LifecycleTracker lifecycle = (LifecycleTracker) this.lifecycleHolder.registry;
        ScopeHolder scopeHolder = lifecycle.scopeHolder;
        ScopeImpl scope;
        // reuse the lifecycle scope or install a new one
        acquire: while (true) {
            scope = (ScopeImpl) ((AtomicReference) scopeHolder.scopeRef).get();
            if (scope != null) {
                break;
            }
            ParentJob job = new ParentJob(null);
            CoroutineContext2 context = CoreUtils.plusContext(job, DispatcherSet.main.immediate);
            scope = new ScopeImpl(lifecycle, context);
            AtomicReference scopeRef = (AtomicReference) scopeHolder.scopeRef;
            do {
                if (scopeRef.compareAndSet(null, scope)) {
                    CoroutineLauncher.launch(scope, DispatcherSet.main.immediate, new ScopeStartBlock(scope, null, 1), 2);
                    break acquire;
                }
            } while (scopeRef.get() == null);
        }
        // Startup work runs on the main dispatcher inside the lifecycle scope.
        CoroutineLauncher.launch(scope, DispatcherRef.main, new StartupBlock(this, null, 10), 2);
    }

    @Override
    public final void onDestroy() {
        OverlayGuard.check();
        removeComboViews();
        running = false;
        // Clears instance only if it still points here, so a newer instance stays registered.
        if (instance == this) {
            instance = null;
        }
        WzryAccessibilityService activeService = WzryAccessibilityService.activeService;
        if (activeService != null) {
            activeService.updateRangeState();
        }
        OverlayGuard.publish();
        for (OverlayEntry entry : (Collection<OverlayEntry>) this.itemViews.values()) {
            try {
                ViewManager viewManager = this.windowManager;
                if (viewManager == null) {
                    Chars.throwUninitialized("windowManager");
                    throw null;
                }
                viewManager.removeView(entry.view);
            } catch (Throwable th) {
            }
        }
        this.itemViews.clear();
        removeCalibrationViews();
        this.viewModelStore.clear();
        dispatchDestroyEvent();
    }

    @Override
    public final void onStart(Intent intent, int startId) {
        this.lifecycleHolder.handleLifecycleEvent(LifecycleEvent.ON_START);
        super.onStart(intent, startId);
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        String action = intent != null ? intent.getAction() : null;
        if (action != null) {
            switch (action) {
                case "com.example.wzryquickequip.action.STOP_FLOATING":
                    stopSelf();
                    break;
                case "com.example.wzryquickequip.action.REFRESH_SETTINGS":
                    // Rebuilds item windows when some are shown and does nothing when none are.
                    clearItemViews();
                    break;
                case "com.example.wzryquickequip.action.START_CALIBRATION":
                    {
                        boolean quickChatExtra = intent.getBooleanExtra("quick_chat", false);
                        String heroExtra = intent.getStringExtra("combo_hero");
                        boolean feetOnlyExtra = intent.getBooleanExtra("combo_feet_only", false);
                        if (!Settings.canDrawOverlays(this)) {
                            break;
                        }
                        OverlayGuard.check();
                        // Removes combo, item and old calibration windows before the new markers
                        // are added.
                        removeComboViews();
                        for (OverlayEntry entry : (Collection<OverlayEntry>) this.itemViews.values()) {
                            try {
                                ViewManager viewManager = this.windowManager;
                                if (viewManager == null) {
                                    Chars.throwUninitialized("windowManager");
                                    throw null;
                                }
                                viewManager.removeView(entry.view);
                            } catch (Throwable th) {
                            }
                        }
                        this.itemViews.clear();
                        removeCalibrationViews();
                        this.quickChat = quickChatExtra;
                        this.comboHero = heroExtra != null && ComboDatabase.heroNames.containsKey(heroExtra) ? heroExtra : null;
                        // feetOnly is true only with the extra set, a hero given, and
                        // ComboDatabase.isTargetedHero true for it.
                        this.feetOnly = (!feetOnlyExtra || heroExtra == null) ? false : ComboDatabase.isTargetedHero(heroExtra);
                        ScreenSize screen = ShopSlotLayout.getScreenSize(this);
                        float density = screen.density;
                        this.screenSize = screen;
                        this.positions.clear();
                        String heroId = this.comboHero;
                        this.positions.putAll(heroId != null ? ComboConfig.loadButtonPositions(this, heroId, screen, this.feetOnly) : this.quickChat ? FeedbackStore.loadPositions(this, screen) : ShopSlotLayout.loadAllPositions(this, screen));
                        // One draggable marker per loaded position, sized max(24, round(56 or 24
                        // dp * density)) and centred on the resolved point; each gets its own drag
                        // state.
                        for (ButtonPosition position : (Collection<ButtonPosition>) this.positions.values()) {
                            ValuePair point = position.resolve(screen);
                            float markerDp = this.comboHero != null ? 56.0f : 24.0f;
                            int dp = CoreUtils.roundToInt(markerDp * density);
                            if (dp < 24) {
                                dp = 24;
                            }
                            WindowManager.LayoutParams params = new WindowManager.LayoutParams(-2, -2, 2038, 808, -3);
                            params.gravity = 8388659;
                            int half = dp / 2;
                            params.x = ((Number) point.first).intValue() - half;
                            params.y = ((Number) point.second).intValue() - half;
                            params.alpha = 0.86f;
                            if (Build.VERSION.SDK_INT >= 28) {
                                WindowCompat28.allowCutout(params);
                            }
                            OverlayContentView markerView = new OverlayContentView(this);
                            markerView.setAlpha(params.alpha);
                            markerView.setTag(R.id.view_tree_lifecycle_owner, this);
                            markerView.setTag(R.id.view_tree_saved_state_registry_owner, this);
                            markerView.setTag(R.id.view_tree_view_model_store_owner, this);
                            boolean comboMode = this.comboHero != null;
                            FloatRef dragX = new FloatRef();
                            FloatRef dragY = new FloatRef();
                            CalibrationItemContent content = new CalibrationItemContent(comboMode, position, params, this, markerView, markerDp, dragX, dragY, 0);
                            markerView.setContent(new ContentLambda(-83634470, true, content));
                            this.calibrationViews.put("calibration_" + position.key, new OverlayEntry(markerView, params, null, null));
                            ViewManager viewManager = this.windowManager;
                            if (viewManager == null) {
                                Chars.throwUninitialized("windowManager");
                                throw null;
                            }
                            viewManager.addView(markerView, params);
                        }
                        // The panel uses the same width and placement rule as
                        // onConfigurationChanged, so the two stay aligned.
                        int controlWidth = CoreUtils.roundToInt((this.comboHero != null ? 340 : 174) * density);
                        WindowManager.LayoutParams controlParams = new WindowManager.LayoutParams(-2, -2, 2038, 808, -3);
                        controlParams.gravity = 8388659;
                        int controlX = (screen.width - controlWidth) / 2;
                        controlParams.x = controlX < 0 ? 0 : controlX;
                        controlParams.y = CoreUtils.roundToInt(10.0f * density);
                        controlParams.alpha = 0.94f;
                        OverlayContentView controlView = new OverlayContentView(this);
                        controlView.setAlpha(controlParams.alpha);
                        controlView.setTag(R.id.view_tree_lifecycle_owner, this);
                        controlView.setTag(R.id.view_tree_saved_state_registry_owner, this);
                        controlView.setTag(R.id.view_tree_view_model_store_owner, this);
                        CalibrationControlContent controlContent = new CalibrationControlContent(this, screen, controlView, 0);
                        controlView.setContent(new ContentLambda(-1652922841, true, controlContent));
                        this.calibrationViews.put("calibration_control", new OverlayEntry(controlView, controlParams, null, null));
                        ViewManager viewManager = this.windowManager;
                        if (viewManager == null) {
                            Chars.throwUninitialized("windowManager");
                            throw null;
                        }
                        viewManager.addView(controlView, controlParams);
                        break;
                    }
                case "com.example.wzryquickequip.action.STOP_CALIBRATION":
                    // Removes calibration windows and stops the service.
                    removeCalibrationViews();
                    stopSelf();
                    break;
                // Updates style 1 equipment buttons in place. It acts only when style 1 is active,
                // items are shown and the equipment buttons are not folded away.
                case "com.example.wzryquickequip.action.REFRESH_STYLE1_EQUIPMENT":
                    {
                        SharedPreferences settings = getSharedPreferences("wzry_quick_equip_settings", 0);
                        if (ClampUtilsKt.clampInt(settings.getInt("floating_layout_style", 1), 1, 4) != 1 || this.itemViews.isEmpty() || !this.equipmentShown) {
                            break;
                        }
                        // A null id set means every equipment button is allowed.
                        Set allowedIds = FloatingUtils.getStyle1EquipmentIds(settings);
                        Iterable equipment = equipmentItems();
                        if (allowedIds != null) {
                            ArrayList filtered = new ArrayList<>();
                            for (Object element : equipment) {
                                if (allowedIds.contains(((EquipmentItem) element).id)) {
                                    filtered.add(element);
                                }
                            }
                            equipment = filtered;
                        }
                        LinkedHashSet equipmentIds = new LinkedHashSet<>();
                        for (EquipmentItem item : (Iterable<EquipmentItem>) equipment) {
                            equipmentIds.add(item.id);
                        }
                        // Item windows that are neither an allowed equipment id nor the control or
                        // quick chat button are removed; toSet drops repeated keys first.
                        ArrayList staleKeys = new ArrayList<>();
                        for (Object element : this.itemViews.keySet()) {
                            String viewKey = (String) element;
                            if (!equipmentIds.contains(viewKey) && !Chars.areEqual(viewKey, "control") && !Chars.areEqual(viewKey, "quick_chat")) {
                                staleKeys.add(element);
                            }
                        }
                        for (String viewKey : (Set<String>) CollectionExtKt.toSet(staleKeys)) {
                            OverlayEntry entry = (OverlayEntry) this.itemViews.remove(viewKey);
                            if (entry != null) {
                                try {
                                    ViewManager viewManager = this.windowManager;
                                    if (viewManager == null) {
                                        Chars.throwUninitialized("windowManager");
                                        throw null;
                                    }
                                    viewManager.removeView(entry.view);
                                } catch (Throwable th) {
                                }
                            }
                        }
                        // Missing buttons are added with their 1-based position in the filtered
                        // list, since row 0 belongs to the control button; existing buttons keep
                        // their place.
                        Set existingIds = CollectionExtKt.toSet(this.itemViews.keySet());
                        int index = 0;
                        for (Object element : equipment) {
                            int next = index + 1;
                            if (index < 0) {
                                CollectionUtilsKt.throwIndexOverflow();
                                throw null;
                            }
                            EquipmentItem item = (EquipmentItem) element;
                            if (!existingIds.contains(item.id)) {
                                addItemView(item, next);
                            }
                            index = next;
                        }
                        break;
                    }
                default:
                    refreshOverlays();
                    break;
            }
        } else {
            refreshOverlays();
        }
        WzryAccessibilityService activeService = WzryAccessibilityService.activeService;
        if (activeService != null) {
            activeService.updateRangeState();
        }
        OverlayGuard.publish();
        // Return 2 is the not-sticky mode used after stopSelf; 1 is sticky while windows remain.
        if (this.itemViews.isEmpty() && this.calibrationViews.isEmpty()) {
            stopSelf();
            return 2;
        }
        return 1;
    }

    public final void dispatchDestroyEvent() {
        // Sends ON_STOP and ON_DESTROY before the framework's onDestroy, so lifecycle observers
        // finish first.
        this.lifecycleHolder.handleLifecycleEvent(LifecycleEvent.ON_STOP);
        this.lifecycleHolder.handleLifecycleEvent(LifecycleEvent.ON_DESTROY);
        super.onDestroy();
    }

    /**
     * Settings opacity clamped to 0.2..1.0, e.g. a stored 0.1 becomes 0.2; 0.72 when unset.
     */
    public final float overlayAlpha() {
        SharedPreferences prefs = getSharedPreferences("wzry_quick_equip_settings", 0);
        return ClampUtilsKt.clamp(prefs.getFloat("overlay_alpha", 0.72f), 0.2f, 1.0f);
    }

    /**
     * Width and height are raised to at least 1, so fractions and width / density never divide by
     * zero.
     */
    public final ScreenMetrics screenMetricsOf() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        if (width < 1) {
            width = 1;
        }
        int height = metrics.heightPixels;
        if (height < 1) {
            height = 1;
        }
        return new ScreenMetrics(width, height, metrics.density, metrics.densityDpi);
    }

    /**
     * No-op with no items. Otherwise removes combo and item windows, then refreshOverlays rebuilds
     * both from current settings because itemViews is now empty.
     */
    public final void clearItemViews() {
        if (this.itemViews.isEmpty()) {
            return;
        }
        OverlayGuard.check();
        removeComboViews();
        for (OverlayEntry entry : (Collection<OverlayEntry>) this.itemViews.values()) {
            try {
                ViewManager viewManager = this.windowManager;
                if (viewManager == null) {
                    Chars.throwUninitialized("windowManager");
                    throw null;
                }
                viewManager.removeView(entry.view);
            } catch (Throwable th) {
            }
        }
        this.itemViews.clear();
        refreshOverlays();
    }

    /**
     * Writes each saved flag set back and re-applies opacity: full for windows found in itemViews
     * by identity, the settings alpha for others. Update failures are ignored.
     */
    public final void restoreSavedFlags() {
        for (SavedFlags saved : (List<SavedFlags>) this.savedFlags) {
            OverlayEntry entry = saved.entry;
            WindowManager.LayoutParams params = entry.params;
            entry.params.flags = saved.flags;
            boolean isItemView = false;
            for (Object value : this.itemViews.values()) {
                if (value == entry) {
                    isItemView = true;
                    break;
                }
            }
            params.alpha = isItemView ? 1.0F : overlayAlpha();
            try {
                ViewManager viewManager = this.windowManager;
                if (viewManager == null) {
                    Chars.throwUninitialized("windowManager");
                    throw null;
                }
                viewManager.updateViewLayout(entry.view, params);
            } catch (Throwable th) {
            }
        }
        this.savedFlags = Empty.EMPTY;
    }

    /**
     * Equipment buttons for style 1 in list order, filtered by the saved id set when one exists.
     */
    public final List equipmentItemsForStyle() {
        List all = equipmentItems();
        Set allowedIds = FloatingUtils.getStyle1EquipmentIds(getSharedPreferences("wzry_quick_equip_settings", 0));
        if (allowedIds == null) {
            return all;
        }
        ArrayList filtered = new ArrayList<>();
        Iterator iterator = all.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            if (allowedIds.contains(((EquipmentItem) element).id)) {
                filtered.add(element);
            }
        }
        return filtered;
    }

    /**
     * Rebuilds all item and combo windows. Without overlay permission it does nothing. Any
     * calibration is ended first, and failing the usage or license check shows the status message
     * and stops the service.
     */
    public final void refreshOverlays() {
        if (!Settings.canDrawOverlays(this)) {
            return;
        }
        if (!this.calibrationViews.isEmpty()) {
            removeCalibrationViews();
        }
        UsageStatus status = TrialUpdateManager.getUsageStatus(this);
        if (!status.allowed || LeaseManager.INSTANCE.loadReceiptSafely(this) == null) {
            Toast.makeText(this, status.message, 1).show();
            stopSelf();
            return;
        }
        // With items already shown it hands off to clearItemViews, which calls back here with an
        // empty map, so the recursion is one level deep.
        if (!this.itemViews.isEmpty()) {
            clearItemViews();
            return;
        }
        SharedPreferences settings = getSharedPreferences("wzry_quick_equip_settings", 0);
        float size = FloatingUtils.getFloatingItemSize(settings);
        this.itemSize.setValue(size);
        float alpha = overlayAlpha();
        this.overlayAlpha.setValue(alpha);
        // Style is clamped to 1..4. Style 1 shows the control at row 0 and equipment at rows 1 and
        // up; any other style shows one FloatingStyle panel.
        int style = ClampUtilsKt.clampInt(settings.getInt("floating_layout_style", 1), 1, 4);
        if (style == 1) {
            addItemView(ControlKind.CONTROL, 0);
            if (this.equipmentShown) {
                Iterator it = equipmentItemsForStyle().iterator();
                int index = 0;
                while (it.hasNext()) {
                    Object item = it.next();
                    int next = index + 1;
                    if (index < 0) {
                        CollectionUtilsKt.throwIndexOverflow();
                        throw null;
                    }
                    addItemView((EquipmentItem) item, next);
                    index = next;
                }
            }
        } else {
            addItemView(new FloatingStyle(style), 0);
        }
        if (getSharedPreferences("wzry_quick_equip_settings", 0).getBoolean("quick_chat_enabled", false)) {
            // Index 8 does not affect quick chat, whose default position ignores index.
            addItemView(QuickChatKind.QUICK_CHAT, 8);
        }
        // Old combo buttons are removed before the selected combos are added again in database
        // order.
        removeComboViews();
        SharedPreferences comboSettings = ComboConfig.getSettings(this);
        if (comboSettings.getBoolean("combo_v1_enabled", false)) {
            String hero = ComboConfig.loadHeroName(comboSettings);
            Set enabled = ComboConfig.loadSelectedButtons(comboSettings, hero);
            ArrayList all = ComboDatabase.listByHero(hero);
            ArrayList combos = new ArrayList<>();
            for (int index = 0; index < all.size(); index++) {
                Object element = all.get(index);
                if (enabled.contains(((ComboRequest) element).id)) {
                    combos.add(element);
                }
            }
            if (!combos.isEmpty()) {
                boolean isWaner = hero.equals("waner");
                // For waner, three controls share one position: direction at slot 0, attack mode
                // at slot 1 (the saved mode id, or the first enabled combo), start at slot 2.
                if (isWaner) {
                    TunerState direction = new TunerState(0);
                    direction.value = ComboConfig.loadWanerDirection(comboSettings);
                    TunerState mode = new TunerState(0);
                    ComboRequest preferredMode = null;
                    for (int index = 0; index < combos.size(); index++) {
                        ComboRequest candidate = (ComboRequest) combos.get(index);
                        if (Chars.areEqual(candidate.id, comboSettings.getString("combo_v1_waner_attack_mode", null))) {
                            preferredMode = candidate;
                            break;
                        }
                    }
                    mode.value = preferredMode == null ? (ComboRequest) CollectionExtKt.first(combos) : preferredMode;
                    addComboButton("waner_angle_slot", ((AttackDirection) direction.value).label, hero, 0, new ClickHandler(7, direction, comboSettings));
                    addComboButton("waner_mode_slot", ((ComboRequest) mode.value).label, hero, 1, new ModeHandler(mode, combos, comboSettings, 5));
                    addComboButton("waner_start", "启", hero, 2, new ClickHandler(8, mode, this));
                } else {
                    for (int index = 0; index < combos.size(); index++) {
                        ComboRequest combo = (ComboRequest) combos.get(index);
                        addComboButton(combo.id, combo.label, hero, index, new ClickHandler(9, combo, this));
                    }
                }
                // The stop button follows the other buttons: index 3 after the waner controls,
                // index 5 otherwise, which gives default fractions (0.71, 0.25) for non-waner
                // heroes.
                addComboButton("combo_stop", "停止连招", hero, hero.equals("waner") ? 3 : 5, new StopHandler(11));
            }
        }
    }
}
