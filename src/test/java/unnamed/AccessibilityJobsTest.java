/*
 * Robolectric tests that drive the accessibility service through its equip sequence, volume keys,
 * combos, quick chat and assist overlays. Each outcome is checked by the gestures the shadow host
 * recorded, by toasts and by saved settings. TestGate's shadows control the lease, plan, host
 * connection and game nodes, so a test can withdraw one and watch the service refuse. The main
 * looper is advanced by exact milliseconds, so step gaps and timeouts are checked one millisecond
 * either side of their boundary.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.accessibilityservice.GestureDescription;
import android.graphics.RectF;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

import com.example.wzryquickequip.MainActivity;
import com.example.wzryquickequip.service.FloatingService;
import com.example.wzryquickequip.service.WzryAccessibilityService;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAccessibilityNodeInfo;
import org.robolectric.shadows.ShadowAccessibilityService;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

/**
 * 800x360 dp at xxhdpi (density 3, 480 dpi) gives the 2400x1080 px landscape screen that every
 * expected coordinate assumes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {TestGate.Lease.class, TestGate.Plan.class, TestGate.HostConnection.class, TestGate.GameNodes.class},
        instrumentedPackages = "unnamed", qualifiers = "w800dp-h360dp-land-xxhdpi")
public class AccessibilityJobsTest {
    ServiceController<WzryAccessibilityService> controller;
    WzryAccessibilityService service;

    @Before
    public void setUp() {
        // open() sets the lease and plan that most tests need, and tests that clear one call it
        // again to restore them.
        TestGate.open();
        controller = TestGate.connect();
        service = controller.get();
    }

    @After
    public void tearDown() {
        // Tests start the floating service outside this controller, so it is destroyed here by
        // hand before the gate closes.
        controller.destroy();
        if (FloatingService.instance != null) {
            FloatingService.instance.onDestroy();
        }
        TestGate.close();
    }

    // Every gesture the host recorded since connect, in dispatch order; tests address steps by
    // their index.
    List<ShadowAccessibilityService.GestureDispatch> sent() {
        return TestGate.host(service).getGesturesDispatched();
    }

    SharedPreferences prefs() {
        return service.getSharedPreferences("wzry_quick_equip_settings", 0);
    }

    // Each stroke becomes left,top@start+duration taken from its path's bounds, e.g. 2057,96@0+70,
    // so a whole gesture compares as one string.
    static String taps(GestureDescription gesture) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < gesture.getStrokeCount(); i++) {
            GestureDescription.StrokeDescription stroke = gesture.getStroke(i);
            RectF at = new RectF();
            stroke.getPath().computeBounds(at, true);
            out.append((int) at.left).append(',').append((int) at.top).append('@').append(stroke.getStartTime())
                    .append('+').append(stroke.getDuration()).append(' ');
        }
        return out.toString().trim();
    }

    @Test
    public void equipSequenceTapsSevenPointsInOneGesture() {
        // The slot argument picks the second tap's slot, and SENT is returned at dispatch, before
        // any callback.
        assertEquals(EquipResult.SENT, service.dispatchEquipSequence("sky", 3));
        List<ShadowAccessibilityService.GestureDispatch> sent = sent();
        assertEquals(1, sent.size());
        // open_shop, slot_3, sell, the category, sky, buy, close_shop at the 2400x1080 defaults, 70 ms each.
        assertEquals("2057,96@0+70 1024,949@120+70 1995,1035@240+70 339,304@360+70 1706,358@480+70 1995,908@600+70 2194,58@720+70",
                taps(sent.get(0).description()));
    }

    @Test
    public void theLockHoldsUntilTheGestureEndsOrTimesOut() {
        assertEquals(EquipResult.SENT, service.dispatchEquipSequence("gold", 1));
        // While that gesture is out, any further request is refused.
        assertEquals(EquipResult.BUSY, service.dispatchEquipSequence("gold", 2));
        ShadowAccessibilityService.GestureDispatch first = sent().get(0);
        // Completing the gesture by hand frees the lock at once.
        first.callback().onCompleted(first.description());
        assertEquals(EquipResult.SENT, service.dispatchEquipSequence("gold", 2));
        // No answer: the timeout frees the lock 500 ms after the last tap ends (720 + 70 ms).
        ShadowLooper.idleMainLooper(1289, TimeUnit.MILLISECONDS);
        // 1289 ms is one short of 790 + 500, so the timeout has not fired yet.
        assertEquals(EquipResult.BUSY, service.dispatchEquipSequence("gold", 3));
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        // At 1290 ms the timeout fires and the lock is free.
        assertEquals(EquipResult.SENT, service.dispatchEquipSequence("gold", 3));
        // A late answer of the first sequence leaves the current one's lock alone.
        first.callback().onCancelled(first.description());
        // The third sequence is still out, so the fourth request is refused.
        assertEquals(EquipResult.BUSY, service.dispatchEquipSequence("gold", 4));
    }

    @Test
    public void withoutLeaseOrPlanNothingIsTapped() {
        // Without a lease the request is refused before any tap.
        TestGate.lease = null;
        assertEquals(EquipResult.ACCESS_DENIED, service.dispatchEquipSequence("sky", 1));
        TestGate.open();
        // With the lease back but no plan, the result changes to PLAN_LOCKED.
        TestGate.plan = null;
        assertEquals(EquipResult.PLAN_LOCKED, service.dispatchEquipSequence("sky", 1));
        assertEquals(0, sent().size());
        TestGate.open();
        assertEquals(EquipResult.SENT, service.dispatchEquipSequence("sky", 1));
    }

    @Test
    public void positionsComeFromCalibrationThenRemoteThenDefaultsAndSpeedScalesTheTimes() {
        // Calibration keys are scoped by pixel size, density dpi (480), shop side and category
        // side. The remote adaptation is saved with the same schema, size and sides.
        String local = "calibration_v4_2400x1080_480_right_left_";
        prefs().edit().putFloat(local + "buy_x", 0.5f).putFloat(local + "buy_y", 0.25f)
                .putFloat(local + "sell_x", 1.5f).putFloat(local + "sell_y", 0.5f)
                .putInt("remote_adaptation_schema_version", 4).putInt("remote_adaptation_width", 2400)
                .putInt("remote_adaptation_height", 1080).putString("remote_adaptation_shop", "right")
                .putString("remote_adaptation_category", "left")
                .putString("remote_adaptation_points_json", "{\"sell\":{\"x_percent\":0.1,\"y_percent\":0.2}}")
                .putFloat("tap_speed", 2.0f).apply();
        // An unknown item buys mingdao, from the attack category.
        assertEquals(EquipResult.SENT, service.dispatchEquipSequence("unknown", 6));
        // Buy takes the local 0.5,0.25 (1200,270). Sell's local x of 1.5 is not used, so the
        // remote 0.1,0.2 (240,216) applies instead. The other taps keep their defaults, and
        // tap_speed 2 halves the gaps (120 to 60 ms) and the durations (70 to 35 ms).
        assertEquals("2057,96@0+35 1607,949@60+35 240,216@120+35 339,304@180+35 1586,358@240+35 1200,270@300+35 2194,58@360+35",
                taps(sent().get(0).description()));
    }

    // Appends whether onKeyEvent consumed each event, so a run of keys compares as one string.
    void key(int action, int code, int repeat) {
        results.append(service.onKeyEvent(new KeyEvent(0, 0, action, code, repeat))).append(' ');
    }

    // JUnit makes a new instance per test, so this starts empty each time.
    final StringBuilder results = new StringBuilder();

    @Test
    public void volumeKeysEquipForTheSelectedSlotAndConsumeTheirRelease() {
        TestGate.startFloating(null);
        FloatingService.instance.selectedSlot = 4;
        prefs().edit().putBoolean("volume_equip_enabled", true).putString("volume_down_equipment", "blood").apply();
        // The down press equips. The repeat and the release are consumed too, so the volume never
        // changes and only one gesture results.
        key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN, 0);
        key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN, 1);
        key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_DOWN, 0);
        assertEquals("true true true ", results.toString());
        assertEquals(1, sent().size());
        // Slot 4's tap sits at x 1219, one slot on from slot 3's 1024.
        assertEquals("1219,949@120+70", taps(sent().get(0).description()).split(" ")[1]);
    }

    @Test
    public void volumeKeysKeepTheirVolumeRoleWhenOffOutOfGameOrWithoutLease() {
        TestGate.startFloating(null);
        // With volume equip off, both down and up pass through.
        key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP, 0);
        key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_UP, 0);
        prefs().edit().putBoolean("volume_equip_enabled", true).apply();
        // Enabled, but without a lease the key passes through.
        TestGate.lease = null;
        key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP, 0);
        TestGate.open();
        // In portrait orientation the key passes through.
        RuntimeEnvironment.setQualifiers("port");
        key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP, 0);
        RuntimeEnvironment.setQualifiers("land");
        // With no active window root the key passes through.
        TestGate.host(service).setRootInActiveWindow(null);
        key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP, 0);
        assertEquals("false false false false false ", results.toString());
        // Once every condition holds again, the key is consumed and one equip is sent.
        TestGate.host(service).setRootInActiveWindow(TestGate.gameRoot());
        key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP, 0);
        assertEquals(1, sent().size());
    }

    /** Combos on with daji's 321 enabled; returns the floating service showing its buttons. */
    FloatingService comboButtons() {
        // Points are stored as screen fractions under a key per hero, size and dpi; 0.9,0.5 is
        // 2160,540 on 2400x1080.
        String at = "combo_v1_daji_2400_1080_480_";
        prefs().edit().putBoolean("combo_v1_enabled", true).putFloat(at + "3_x", 0.9f).putFloat(at + "3_y", 0.5f)
                .putFloat(at + "2_x", 0.8f).putFloat(at + "2_y", 0.67f).putFloat(at + "1_x", 0.73f).putFloat(at + "1_y", 0.87f).apply();
        FloatingService floating = TestGate.startFloating(null).get();
        // Idling lets the floating service finish putting up its windows.
        TestGate.idle();
        return floating;
    }

    // Reports the index-th gesture as done, which is what lets a combo or chat move on.
    void complete(int index) {
        ShadowAccessibilityService.GestureDispatch dispatch = sent().get(index);
        dispatch.callback().onCompleted(dispatch.description());
    }

    String started() {
        // Reuses a running floating service or sets up the combo one. The 150 ms idle lets the
        // first step go out, and the latest toast (null if none) shows whether starting failed.
        FloatingService.startCombo(FloatingService.instance != null ? FloatingService.instance : comboButtons(), "daji_321");
        ShadowLooper.idleMainLooper(150, TimeUnit.MILLISECONDS);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void aStartedComboTapsEachStepAfterItsGapThenFinishes() {
        // No toast means the run started and sent its first step.
        assertEquals(null, started());
        assertEquals(1, sent().size());
        // daji 321: skills 3, 2, 1 at their calibrated points, 100 and 150 ms apart.
        complete(0);
        // The second step waits the full 100 ms after the first completes, so nothing has gone out
        // at 99 ms.
        ShadowLooper.idleMainLooper(99, TimeUnit.MILLISECONDS);
        assertEquals(1, sent().size());
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        complete(1);
        ShadowLooper.idleMainLooper(150, TimeUnit.MILLISECONDS);
        complete(2);
        assertEquals("2160,540@0+50|1920,723@0+50|1752,939@0+50",
                taps(sent().get(0).description()) + "|" + taps(sent().get(1).description()) + "|" + taps(sent().get(2).description()));
        // Finishing the last step clears the run and frees the lock for an equip.
        assertEquals(null, service.activeCombo);
        assertEquals(EquipResult.SENT, service.dispatchEquipSequence("sky", 1));
    }

    @Test
    public void aComboStopsWithItsMessage() {
        // Cancelled while a gesture is out: the gesture's end finishes the run.
        started();
        service.onConfigurationChanged(service.getResources().getConfiguration());
        assertEquals(ComboRun.class, service.activeCombo.getClass());
        complete(0);
        assertEquals("\u5c4f\u5e55\u8bbe\u7f6e\u5df2\u53d8\u5316\uff0c\u8fde\u62db\u5df2\u505c\u6b62", ShadowToast.getTextOfLatestToast());
        assertEquals(null, service.activeCombo);
        // The hero changed in the settings between two steps.
        started();
        // The hero change is caught when the next step's gesture completes.
        prefs().edit().putString("combo_v1_hero", "baili").apply();
        complete(1);
        assertEquals("\u5f53\u524d\u72b6\u6001\u5df2\u53d8\u5316\uff0c\u8fde\u62db\u5df2\u505c\u6b62", ShadowToast.getTextOfLatestToast());
        prefs().edit().putString("combo_v1_hero", "daji").apply();
        // The system refuses the gesture, or cancels it.
        TestGate.host(service).setCanDispatchGestures(false);
        started();
        assertEquals("\u624b\u52bf\u6d3e\u53d1\u5931\u8d25\uff0c\u8fde\u62db\u5df2\u505c\u6b62", ShadowToast.getTextOfLatestToast());
        TestGate.host(service).setCanDispatchGestures(true);
        started();
        ShadowAccessibilityService.GestureDispatch last = sent().get(sent().size() - 1);
        // A cancelled gesture stops the run with a further toast.
        last.callback().onCancelled(last.description());
        assertEquals("\u624b\u52bf\u6267\u884c\u5931\u8d25\uff0c\u8fde\u62db\u5df2\u505c\u6b62", ShadowToast.getTextOfLatestToast());
        // The stop button ends a run between steps at once.
        started();
        complete(sent().size() - 1);
        // The run is waiting out its gap, and the stop handler clears it immediately.
        new StopHandler(11).invoke();
        assertEquals(null, service.activeCombo);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // Two seconds of idling add no step: four gestures in all, one from each run that
        // dispatched.
        assertEquals(4, sent().size());
    }

    /** Taps the button of a floating item window as a finger would. */
    static void tap(View window) {
        // A down at 1,1 followed by an up 10 ms later on the first TextView makes a click; idling
        // then runs what the click posts.
        View button = ScreenHostTest.find(window, TextView.class, new ArrayList<>()).get(0);
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1, 1, 0));
        TestGate.idle();
    }

    View quickChatItem() {
        // Enables quick chat with a fixed phrase and returns the view of the quick_chat item
        // window.
        prefs().edit().putBoolean("quick_chat_enabled", true).putString("quick_chat_text", "sample phrase").apply();
        return ((OverlayEntry) TestGate.startFloating(null).get().itemViews.get("quick_chat")).view;
    }

    @Test
    public void quickChatTapsChatFillsTheFocusedFieldAndSends() {
        AccessibilityNodeInfo field = AccessibilityNodeInfo.obtain();
        field.setPackageName("com.tencent.tmgp.sgame");
        field.setEditable(true);
        // The game's field takes the text it is given.
        ((ShadowAccessibilityNodeInfo) Shadow.extract(field)).setOnPerformActionListener((action, arguments) -> {
            field.setText(arguments.getCharSequence(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE));
            return action == AccessibilityNodeInfo.ACTION_SET_TEXT;
        });
        // The service finds this node as the game's focused field.
        TestGate.GameNodes.focused = field;
        // Connected on SDK 33+, the service asks for the input method it can type through.
        assertEquals(0x8000, TestGate.host(service).info.flags & 0x8000);
        tap(quickChatItem());
        // Once the chat tap completes, the phrase is set into the field before any send tap.
        complete(0);
        assertEquals("sample phrase", field.getText().toString());
        // The send tap goes out within 180 ms of the fill.
        ShadowLooper.idleMainLooper(180, TimeUnit.MILLISECONDS);
        complete(1);
        // The chat button, then send, at the quick-chat defaults for 2400x1080.
        assertEquals("1920,65@0+50|2160,972@0+50", taps(sent().get(0).description()) + "|" + taps(sent().get(1).description()));
        // The finished chat left the lock free.
        assertEquals(EquipResult.SENT, service.dispatchEquipSequence("sky", 1));
    }

    @Test
    public void quickChatGivesUpWithItsToastWhenNoFieldAppears() {
        tap(quickChatItem());
        complete(0);
        // The give-up comes 150 x 12 = 1800 ms after the chat tap, so at 1799 ms there is still no
        // toast.
        ShadowLooper.idleMainLooper(150 * 12 - 1, TimeUnit.MILLISECONDS);
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertEquals("\u672a\u80fd\u586b\u5165\u8bdd\u672f\uff0c\u8bf7\u786e\u8ba4\u8f93\u5165\u6846\u5750\u6807\u53ca\u952e\u76d8\u5df2\u6253\u5f00",
                ShadowToast.getTextOfLatestToast());
        // Only the chat tap was sent; a failed fill sends nothing more, and the lock is freed.
        assertEquals(1, sent().size());
        assertEquals(EquipResult.SENT, service.dispatchEquipSequence("sky", 1));
    }

    String overlays() {
        // Names each overlay or tuner view the service holds, in a fixed order.
        return (service.rangeGuideView != null ? "range " : "") + (service.visionOverlay != null ? "vision " : "")
                + (service.waveOverlay != null ? "wave " : "") + (service.visionTuner != null ? "visionTuner " : "")
                + (service.rangeTuner != null ? "rangeTuner" : "");
    }

    void assistOn() {
        // Turns on the vision circle with its tuner, the wave timer, and the ganjiang combo with
        // its range guide and tuner, then starts the floating service.
        prefs().edit().putBoolean("assist_vision_enabled", true).putBoolean("assist_wave_enabled", true)
                .putBoolean("assist_vision_adjust_enabled", true).putBoolean("combo_v1_enabled", true)
                .putString("combo_v1_hero", "ganjiang").putBoolean("combo_v1_ganjiang_range", true)
                .putBoolean("combo_v1_ganjiang_adjust_enabled", true).apply();
        TestGate.startFloating(null);
    }

    static void touch(View view, int action, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        TestGate.idle();
    }

    static void drag(View view, float x, float y, float dx, float dy) {
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_MOVE, x + dx, y + dy);
        touch(view, MotionEvent.ACTION_UP, x + dx, y + dy);
    }

    @Test
    public void overlaysShowWhileTheirSettingsTheGameAndTheLeaseHold() {
        assistOn();
        assertEquals("range vision wave visionTuner rangeTuner", overlays());
        // Each one draws at its window's size.
        Canvas canvas = new Canvas(Bitmap.createBitmap(2400, 1080, Bitmap.Config.ARGB_8888));
        // Fixed-size windows are laid out at their own size and full-screen ones at 2400x1080,
        // then each is drawn once.
        for (View view : new View[]{service.rangeGuideView, service.visionOverlay, service.waveOverlay, service.visionTuner, service.rangeTuner}) {
            view.layout(0, 0, view.getLayoutParams().width > 0 ? view.getLayoutParams().width : 2400,
                    view.getLayoutParams().height > 0 ? view.getLayoutParams().height : 1080);
            view.draw(canvas);
        }
        // A setting switched off in the settings screen.
        prefs().edit().putBoolean("assist_vision_enabled", false).apply();
        // notifyChanged applies the change at once: the vision circle and its tuner go, while the
        // range and wave ones stay.
        SetOps.notifyChanged();
        assertEquals("range wave rangeTuner", overlays());
        // The lease lapses: the next window event takes the rest down.
        TestGate.lease = null;
        service.onAccessibilityEvent(AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED));
        TestGate.idle();
        assertEquals("", overlays());
        TestGate.open();
        // With the lease back, only the overlays that are still enabled return.
        service.onAccessibilityEvent(AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED));
        TestGate.idle();
        assertEquals("range wave rangeTuner", overlays());
        // Out of the game.
        TestGate.host(service).setRootInActiveWindow(null);
        service.onAccessibilityEvent(AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED));
        TestGate.idle();
        assertEquals("", overlays());
    }

    @Test
    public void theVisionCircleDrawsTheLineWeightChosenOnItsPage() {
        assistOn();
        VisionCircleOverlay vision = service.visionOverlay;
        vision.layout(0, 0, 2400, 1080);
        // The settings activity's assist page shows the line choices as clickable labels.
        View page = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
        ScreenHostTest.click(page, SettingsPages.ASSIST.title);
        StringBuilder widths = new StringBuilder();
        // Records only the stroke width each ellipse is drawn with.
        Canvas canvas = new Canvas() {
            @Override
            public void drawOval(float left, float top, float right, float bottom, Paint paint) {
                widths.append(paint.getStrokeWidth()).append(' ');
            }
        };
        // Each choice reaches the running circle as the other assist settings do: it is redrawn.
        for (String choice : new String[]{"2", "3", "1"}) {
            vision.draw(canvas);
            ScreenHostTest.click(page, choice);
            // A choice invalidates the circle, so the next draw uses the new width.
            assertEquals(true, vision.isDirty());
        }
        vision.draw(canvas);
        // The stroke is 2 dp x choice x density 3. The default 1 gives 6, then 2 gives 12, 3 gives
        // 18 and 1 gives 6 again.
        assertEquals("6.0 12.0 18.0 6.0 ", widths.toString());
    }

    @Test
    public void theWaveTimerCountsFromATapAndIsDraggedToASavedPlace() {
        assistOn();
        View wave = service.waveOverlay;
        // A tap on the wave card records the wave start.
        touch(wave, MotionEvent.ACTION_DOWN, 10, 10);
        touch(wave, MotionEvent.ACTION_UP, 10, 10);
        assertEquals(true, TrialUpdateManager.started);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(25));
        BackoffState next = TrialUpdateManager.computeBackoff();
        // At 25 s into the 30 s period there are 30 - 25 = 5 s to the next spawn. The meet at 20 s
        // has passed, so the next one is (20 - 25) mod 30 = 25 s away.
        assertEquals("5 25", next.refreshCount + " " + next.convergeCount);
        // 1344 and 65 are the defaults on 2400x1080.
        drag(wave, 10, 10, 120, 43);
        WindowManager.LayoutParams at = (WindowManager.LayoutParams) wave.getLayoutParams();
        // 1344 + 120 = 1464 and 65 + 43 = 108.
        assertEquals("1464 108", at.x + " " + at.y);
        // Saved as fractions: 1464 / 2400 = 0.61 and 108 / 1080 = 0.1.
        assertEquals(0.61f, prefs().getFloat("assist_wave_x_percent", 0), 0.0001f);
        assertEquals(0.1f, prefs().getFloat("assist_wave_y_percent", 0), 0.0001f);
    }

    static void press(TunerOverlayView tuner, ItemType type, boolean left, int step) {
        // Taps the centre of the first item matching the kind, side and step, and fails when the
        // tuner does not show one.
        for (Object entry : tuner.items) {
            TunerItem item = (TunerItem) entry;
            if (item.type == type && item.leftSide == left && item.step == step) {
                touch(tuner, MotionEvent.ACTION_DOWN, item.bounds.centerX(), item.bounds.centerY());
                touch(tuner, MotionEvent.ACTION_UP, item.bounds.centerX(), item.bounds.centerY());
                return;
            }
        }
        throw new AssertionError(type + " not shown");
    }

    @Test
    public void tunerButtonsChangeTheirOverlayAndTheTunerIsDraggedToASavedPlace() {
        assistOn();
        TunerOverlayView vision = service.visionTuner;
        // The tab button expands the panel, which lays out its size and shift buttons.
        press(vision, ItemType.TAB, false, 0);
        assertEquals(true, vision.expanded);
        press(vision, ItemType.SIZE, true, 1);
        press(vision, ItemType.SHIFT, false, -2);
        // Width default 62 + 1 = 63, and y offset default 42 - 2 = 40.
        assertEquals("63.0 40", prefs().getFloat("assist_vision_width_percent", 0) + " " + prefs().getInt("assist_vision_offset_y_dp", 0));
        TunerOverlayView range = service.rangeTuner;
        press(range, ItemType.TAB, false, 0);
        press(range, ItemType.SIZE, false, -1);
        press(range, ItemType.SHIFT, true, 2);
        // The range y percent dropped by one to 99, and the x offset rose from 0 to 2.
        assertEquals("99 2", ComboConfig.rangePercentY(prefs(), ShopLayoutRepository.currentScreen(service)) + " "
                + prefs().getInt("combo_v1_ganjiang_offset_x_dp", 0));
        // The header moves the panel; the release saves where it was left.
        WindowManager.LayoutParams at = (WindowManager.LayoutParams) vision.getLayoutParams();
        int x = at.x;
        drag(vision, 20, 20, -240, 108);
        assertEquals(x - 240, at.x);
        // The saved value is the moved x divided by the 2400 px width.
        assertEquals((x - 240) / 2400f, prefs().getFloat("assist_tuner_x_percent", 0), 0.0001f);
    }
}
