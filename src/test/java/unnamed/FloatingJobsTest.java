/*
 * Robolectric tests drive FloatingService through the Intents it handles and inspect the windows
 * it adds through the shadow WindowManager. Each test opens the licence gate in setUp. Tests that
 * need gestures connect the accessibility service, whose shadow records every dispatched gesture
 * as compact tap text. start() destroys any earlier controller before building a new one, so a
 * second call shows what a fresh service loads from the saved preferences. Touch helpers send
 * synthetic events straight to the views, and timed combo steps are reached by advancing the main
 * looper.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ajian.miaohuanzhuang.R;
import com.example.wzryquickequip.service.FloatingService;
import com.example.wzryquickequip.service.WzryAccessibilityService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAccessibilityService;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/**
 * FloatingService's jobs through the Intents and windows it handles: start, item windows, combo
 * buttons, calibration, refresh and stop. The screen is 2400 x 1080 px at density 3.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {TestGate.Lease.class, TestGate.Plan.class, TestGate.HostConnection.class},
        instrumentedPackages = "unnamed", qualifiers = "w800dp-h360dp-land-xxhdpi")
public class FloatingJobsTest {
    // Prefix of every service action sent in these tests.
    static final String ACTION = "com.example.wzryquickequip.action.";
    ServiceController<FloatingService> floating;
    ServiceController<WzryAccessibilityService> accessibility;
    // The same preferences file the dialog writes. Values are committed before start so the
    // service reads them.
    SharedPreferences settings;

    @Before
    public void setUp() {
        // Tests run with a lease by default. The no-lease test closes the gate itself.
        TestGate.open();
        settings = TestGate.context().getSharedPreferences("wzry_quick_equip_settings", 0);
    }

    @After
    public void tearDown() {
        if (floating != null) {
            floating.destroy();
        }
        if (accessibility != null) {
            accessibility.destroy();
        }
        TestGate.close();
    }

    FloatingService start() {
        // Destroying the previous controller first removes its windows, so windows() lists only
        // those of the new service.
        if (floating != null) {
            floating.destroy();
        }
        // A null action starts the service without a specific command.
        floating = TestGate.startFloating(null);
        return floating.get();
    }

    void send(Intent intent) {
        // Replays a start command on the running service with flags 0 and start id 2, then idles
        // so the handler's work finishes before asserting.
        floating.withIntent(intent).startCommand(0, 2);
        TestGate.idle();
    }

    static Intent intent(String action) {
        return new Intent(TestGate.context(), FloatingService.class).setAction(ACTION + action);
    }

    static List<View> windows() {
        WindowManager windowManager = (WindowManager) TestGate.context().getSystemService(Context.WINDOW_SERVICE);
        // Every view the service added through WindowManager, in the order it was added.
        return ((ShadowWindowManagerImpl) Shadow.extract(windowManager)).getViews();
    }

    // Depth-first pre-order walk that appends the view and then each child subtree.
    static List<View> tree(View view, List<View> out) {
        out.add(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            tree(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    /** The first view without children: the button an item or marker window shows. */
    static View button(OverlayEntry entry) {
        View view = entry.view;
        while (view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0) {
            view = ((ViewGroup) view).getChildAt(0);
        }
        return view;
    }

    static void touch(View view, int action, float x, float y) {
        // downTime is 0, and x and y are local to the view. Only the difference between events
        // matters to a drag.
        MotionEvent event = MotionEvent.obtain(0L, SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    static void tap(View view) {
        // The fixed point 500, 500 is only a start, since the tests read movement as a delta.
        touch(view, MotionEvent.ACTION_DOWN, 500, 500);
        touch(view, MotionEvent.ACTION_UP, 500, 500);
        TestGate.idle();
    }

    static void drag(View view, float dx, float dy) {
        touch(view, MotionEvent.ACTION_DOWN, 500, 500);
        // A single move event carries the whole displacement before the release.
        touch(view, MotionEvent.ACTION_MOVE, 500 + dx, 500 + dy);
        touch(view, MotionEvent.ACTION_UP, 500 + dx, 500 + dy);
        TestGate.idle();
    }

    static String at(OverlayEntry entry) {
        // Top-left corner of the window from its layout params, in px.
        return entry.params.x + "," + entry.params.y;
    }

    static void save(FloatingService service) {
        // Finds the "保存" text inside the calibration control window. It then climbs to the nearest
        // ancestor with a click listener, because the text view may not be the clickable part.
        for (View view : tree(((OverlayEntry) service.calibrationViews.get("calibration_control")).view, new ArrayList<>())) {
            if (view instanceof TextView && "保存".contentEquals(((TextView) view).getText())) {
                while (!view.hasOnClickListeners()) {
                    view = (View) view.getParent();
                }
                view.performClick();
                TestGate.idle();
                return;
            }
        }
        throw new AssertionError("no save button");
    }

    List<String> gestures() {
        List<String> out = new ArrayList<>();
        // Each dispatched gesture becomes tap text such as 2160,529@0+50, which the tests read as
        // point, start time and duration.
        for (ShadowAccessibilityService.GestureDispatch sent : TestGate.host(accessibility.get()).getGesturesDispatched()) {
            out.add(AccessibilityJobsTest.taps(sent.description()));
        }
        return out;
    }

    /** A combo tap hides every window but the stop button; the end of the run shows them again. */
    static void assertHidden(FloatingService service, boolean hidden) {
        List<Object> entries = new ArrayList<>(service.itemViews.values());
        entries.addAll(service.comboViews.values());
        for (Object value : entries) {
            OverlayEntry entry = (OverlayEntry) value;
            // The stop button is exempt, so a running combo can always be stopped.
            boolean stop = entry == service.comboViews.get("combo_stop");
            assertEquals(hidden && !stop, (entry.params.flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) != 0);
            // When shown, item windows are fully opaque and combo windows use 0.72. Hidden windows
            // get alpha 0 and FLAG_NOT_TOUCHABLE.
            float alpha = hidden && !stop ? 0.0f : service.itemViews.containsValue(entry) ? 1.0f : 0.72f;
            assertEquals(alpha, entry.params.alpha, 0.0f);
        }
    }

    @Test
    public void startWithoutLeaseToastsTheLicenceMessageAndStops() {
        TestGate.close();
        floating = TestGate.startFloating(ACTION + "START_FLOATING");
        // Without a lease, the service toasts the licence message long, stops itself and adds no
        // window.
        assertEquals(LeaseManager.getLicenseMessage(TestGate.context()), ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
        assertTrue(shadowOf(floating.get()).isStoppedBySelf());
        assertTrue(windows().isEmpty());
    }

    @Test
    public void startShowsStyleOneItemsWithSettingsAtDefaultRows() {
        settings.edit().putString("style1_equipment_ids", "gold, sky").putBoolean("quick_chat_enabled", true)
                .putFloat("overlay_alpha", 0.5f).putFloat("floating_item_size_dp", 40.0f).commit();
        floating = TestGate.startFloating(ACTION + "START_FLOATING");
        FloatingService service = floating.get();
        // The service runs in the foreground with notification 1001 on its own channel, and
        // registers itself as the static instance.
        assertEquals(1001, shadowOf(service).getLastForegroundNotificationId());
        assertEquals("wzry_quick_equip_floating", shadowOf(service).getLastForegroundNotification().getChannelId());
        assertSame(service, FloatingService.instance);

        List<String> titles = new ArrayList<>();
        for (View window : windows()) {
            titles.add(((WindowManager.LayoutParams) window.getLayoutParams()).getTitle().toString());
            assertEquals(0.5f, window.getAlpha(), 0.0f);
        }
        // control in row 0 and the filtered equipment in list order, 18 % + 56 dp per row down;
        // quick chat at 55 % / 20 %
        assertEquals("[demo_control, demo_sky, demo_gold, demo_quick_chat]", titles.toString());
        // 18 % of 1080 is 194.4, truncated to 194. Each row adds 56 dp × 3 = 168 px, giving 362
        // for sky and 530 for gold.
        assertEquals("144,194", at((OverlayEntry) service.itemViews.get("control")));
        assertEquals("144,362", at((OverlayEntry) service.itemViews.get("sky")));
        assertEquals("144,530", at((OverlayEntry) service.itemViews.get("gold")));
        // 55 % of 2400 = 1320 and 20 % of 1080 = 216.
        assertEquals("1320,216", at((OverlayEntry) service.itemViews.get("quick_chat")));
        ImageView sky = (ImageView) button((OverlayEntry) service.itemViews.get("sky"));
        assertEquals(R.drawable.equip_sky, shadowOf(sky.getDrawable()).getCreatedFromResId());
        // The 40 dp item size at density 3 gives 120 px buttons, and the control button matches
        // it.
        assertEquals(120, sky.getWidth());
        assertEquals(120, button((OverlayEntry) service.itemViews.get("control")).getHeight());
    }

    @Test
    public void itemWindowsChooseTheSlotEquipIntoItAndRememberWhereTheyWereDragged() {
        accessibility = TestGate.connect();
        FloatingService service = start();
        TextView slot = (TextView) button((OverlayEntry) service.itemViews.get("control"));
        // One tap on the control button selects slot 2 and shows it on the button.
        tap(slot);
        assertEquals(2, service.selectedSlot);
        assertEquals("槽2", slot.getText().toString());

        View sky = button((OverlayEntry) service.itemViews.get("sky"));
        tap(sky);
        // open_shop, then slot_2 at its default point
        assertEquals(1, gestures().size());
        // The second space-separated tap lands on slot 2's default point, 829, 949.
        assertTrue(gestures().get(0).split(" ")[1].startsWith("829,949@"));
        // A tap while the first sequence is still running dispatches nothing new and shows the
        // busy toast instead.
        tap(sky);
        assertEquals(1, gestures().size());
        assertEquals("\u6b63\u5728\u6267\u884c\u64cd\u4f5c\uff0c\u8bf7\u7a0d\u7b49", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());

        drag(sky, 100, 50);
        // The drag of 100, 50 moves sky from 144, 530 to 244, 580.
        assertEquals("244,580", at((OverlayEntry) service.itemViews.get("sky")));
        // Position is saved as fractions of screen width and height, so it survives a restart.
        assertEquals(244 / 2400.0f, settings.getFloat("floating_item_sky_x_percent", 0), 1e-6f);
        assertEquals(580 / 1080.0f, settings.getFloat("floating_item_sky_y_percent", 0), 1e-6f);
        // A new service converts the saved fractions back to the same pixels.
        assertEquals("244,580", at((OverlayEntry) start().itemViews.get("sky")));
    }

    @Test
    public void comboButtonTapStartsTheComboThroughStartCombo() {
        accessibility = TestGate.connect();
        settings.edit().putBoolean("combo_v1_enabled", true).commit();
        FloatingService service = start();
        // Calibrating a hero adds one marker per skill key in combo order, with the control window
        // last.
        send(intent("START_CALIBRATION").putExtra("combo_hero", "daji"));
        assertEquals("[calibration_3, calibration_2, calibration_1, calibration_control]", service.calibrationViews.keySet().toString());
        save(service);

        // Restarting after save rebuilds the combo buttons from the calibrated points.
        service = start();
        assertEquals("[daji_321, combo_stop]", service.comboViews.keySet().toString());
        tap(((OverlayEntry) service.comboViews.get("daji_321")).view);
        // The tap starts a ComboRun for daji and hides the windows. No gesture is sent until the
        // first step's delay has passed.
        assertTrue(WzryAccessibilityService.sequenceRunning.get());
        ComboSession run = accessibility.get().activeCombo;
        assertTrue(run instanceof ComboRun);
        assertEquals("daji", run.heroKey);
        assertHidden(service, true);
        assertTrue(gestures().isEmpty());
        // After 150 ms the first tap lands at 90 % of 2400 = 2160 and 49 % of 1080 = 529,
        // truncated.
        ShadowLooper.idleMainLooper(150, TimeUnit.MILLISECONDS);
        // skill 3 at its calibrated point (90 %, 49 %)
        assertEquals("[2160,529@0+50]", gestures().toString());

        // Ten seconds covers both gaps. After three taps the session is cleared, the running flag
        // is reset and the windows are shown again.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals(3, gestures().size());
        assertNull(accessibility.get().activeCombo);
        assertFalse(WzryAccessibilityService.sequenceRunning.get());
        assertHidden(service, false);
    }

    @Test
    public void wanerControlsCycleAngleAndModeStartTheModeAndDragAsOneRow() {
        accessibility = TestGate.connect();
        settings.edit().putBoolean("combo_v1_enabled", true).putString("combo_v1_hero", "waner").commit();
        FloatingService service = start();
        send(intent("START_CALIBRATION").putExtra("combo_hero", "waner"));
        save(service);

        service = start();
        // waner gets angle, mode and start controls instead of one button per combo.
        assertEquals("[waner_angle_slot, waner_mode_slot, waner_start, combo_stop]", service.comboViews.keySet().toString());
        TextView angle = (TextView) ((OverlayEntry) service.comboViews.get("waner_angle_slot")).view;
        TextView mode = (TextView) ((OverlayEntry) service.comboViews.get("waner_mode_slot")).view;
        assertEquals(AttackDirection.RIGHT90.label, angle.getText().toString());
        // One tap moves RIGHT90 to LEFT90 and saves the enum name.
        tap(angle);
        assertEquals(AttackDirection.LEFT90.label, angle.getText().toString());
        assertEquals("LEFT90", settings.getString("combo_v1_waner_attack_angle", null));
        tap(mode);
        // The mode tap selects waner_z, the second listed waner combo, and shows its label.
        assertEquals("waner_z", settings.getString("combo_v1_waner_attack_mode", null));
        assertEquals(((ComboRequest) ComboDatabase.listByHero("waner").get(1)).label, mode.getText().toString());

        drag(mode, -100, 100);
        // the row moves together, 143 px apart, and is saved by its left edge
        assertEquals("1172,240 1315,240 1458,240 1601,240", at((OverlayEntry) service.comboViews.get("waner_angle_slot")) + " "
                + at((OverlayEntry) service.comboViews.get("waner_mode_slot")) + " " + at((OverlayEntry) service.comboViews.get("waner_start"))
                + " " + at((OverlayEntry) service.comboViews.get("combo_stop")));
        // The row's x is saved once under a key built from the hero and the screen metrics: 1172 /
        // 2400.
        assertEquals(1172 / 2400.0f, settings.getFloat(ComboConfig.keyPrefix("waner", service.screenMetricsOf()) + "_button_waner_controls_x", 0), 1e-6f);

        // Start runs the chosen mode for waner, and its first gesture arrives after 150 ms.
        tap(((OverlayEntry) service.comboViews.get("waner_start")).view);
        assertEquals("waner", accessibility.get().activeCombo.heroKey);
        ShadowLooper.idleMainLooper(150, TimeUnit.MILLISECONDS);
        assertEquals(1, gestures().size());
    }

    @Test
    public void comboButtonDragIsRememberedUnlessFixed() {
        settings.edit().putBoolean("combo_v1_enabled", true).commit();
        OverlayEntry button = (OverlayEntry) start().comboViews.get("daji_321");
        // The default spot of daji_321. A drag of -100, 100 gives 1226, 246, and the new spot is
        // kept across a restart.
        assertEquals("1326,146", at(button));
        drag(button.view, -100, 100);
        assertEquals("1226,246", at(button));
        assertEquals("1226,246", at((OverlayEntry) start().comboViews.get("daji_321")));

        // With the fixed setting on, a drag leaves the button where it was.
        settings.edit().putBoolean("combo_v1_fixed", true).commit();
        button = (OverlayEntry) start().comboViews.get("daji_321");
        drag(button.view, -100, 100);
        assertEquals("1226,246", at(button));
    }

    @Test
    public void calibrationSavesTheShopPointsPostsThemAndTheEquipSequenceThenTapsThem() throws Exception {
        // Local stub that records the adaptation feedback posts.
        StubServer feedback = new StubServer(java.nio.file.Files.createTempDirectory("documents").toFile());
        accessibility = TestGate.connect();
        FloatingService service = start();
        send(intent("START_CALIBRATION"));
        // Calibration removes the item windows and shows one marker per shop slot plus the control
        // window.
        assertTrue(service.itemViews.isEmpty());
        assertEquals(ShopSlotLayout.slotNames.size() + 1, service.calibrationViews.size());
        OverlayEntry buy = (OverlayEntry) service.calibrationViews.get("calibration_buy");
        // 72 px marker centred on buy's default point (1995, 908)
        assertEquals("1959,872", at(buy));
        drag(button(buy), 100, 50);
        // The marker's corner moves by 100, 50 to 2059, 922. Adding half of 72 puts the saved
        // centre at 2095, 958.
        assertEquals("2059,922", at(buy));

        save(service);
        assertEquals("\u5750\u6807\u5df2\u4fdd\u5b58", ShadowToast.getTextOfLatestToast());
        assertTrue(service.calibrationViews.isEmpty());
        assertTrue(windows().isEmpty());
        assertTrue(shadowOf(service).isStoppedBySelf());
        // The key includes schema 4, the 2400x1080 size, densityDpi 480 and the shop layout sides.
        // The value is the fraction 2095 / 2400.
        assertEquals(2095 / 2400.0f, settings.getFloat("calibration_v4_2400x1080_480_right_left_buy_x", 0), 1e-6f);
        assertEquals("2400x1080 schema=4 points=19 density=3.0 densityDpi=480 buy=(" + 2095 / 2400.0f + "," + 958 / 1080.0f + ")",
                accessibility.get().getLastCalibrationSummary());
        // the saved points go to the adaptation feedback
        for (int i = 0; i < 200 && feedback.feedbackPosts.isEmpty(); i++) {
            Thread.sleep(50);
        }
        feedback.close();
        JSONObject post = new JSONObject(feedback.feedbackPosts.get(0));
        assertEquals(2095 / 2400.0, post.getJSONObject("points").getJSONObject("buy").getDouble("x_percent"), 1e-6);
        assertEquals("2400 19 right", post.getInt("width_px") + " " + post.getJSONObject("points").length() + " " + post.getString("shop_position"));

        // An equip tap after the restart uses the calibrated buy point 2095, 958.
        tap(button((OverlayEntry) start().itemViews.get("sky")));
        assertTrue(gestures().get(0).contains(" 2095,958@"));
    }

    @Test
    public void calibrationReloadsOnRotationAndStopCancelsWithoutSaving() {
        FloatingService service = start();
        // The quick_chat extra limits calibration to the two quick-chat markers and the control
        // window.
        send(intent("START_CALIBRATION").putExtra("quick_chat", true));
        assertEquals("[calibration_quick_chat_open, calibration_quick_chat_send, calibration_control]", service.calibrationViews.keySet().toString());
        OverlayEntry send = (OverlayEntry) service.calibrationViews.get("calibration_quick_chat_send");
        String loaded = at(send);
        drag(button(send), 50, 50);
        assertFalse(loaded.equals(at(send)));

        RuntimeEnvironment.setQualifiers("w360dp-h800dp-port-xxhdpi");
        service.onConfigurationChanged(service.getResources().getConfiguration());
        // Rotating to portrait puts the markers back at their loaded spots, dropping the drag, and
        // asks for recalibration.
        assertEquals(loaded, at(send));
        assertEquals("屏幕方向或显示设置已变化，请重新校准后保存", ShadowToast.getTextOfLatestToast());

        // Stopping calibration removes its windows and stops the service without writing any
        // preference.
        send(intent("STOP_CALIBRATION"));
        assertTrue(windows().isEmpty());
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertTrue(settings.getAll().isEmpty());
    }

    @Test
    public void refreshRebuildsWithNewSettingsAndStopRemovesEveryWindow() {
        settings.edit().putBoolean("combo_v1_enabled", true).commit();
        FloatingService service = start();
        // With combos enabled, the item and combo windows total nine.
        assertEquals(9, windows().size());
        View sky = ((OverlayEntry) service.itemViews.get("sky")).view;
        settings.edit().putString("style1_equipment_ids", "sky,gold").commit();
        send(intent("REFRESH_STYLE1_EQUIPMENT"));
        assertEquals("[control, sky, gold]", service.itemViews.keySet().toString());
        // Refreshing the equipment list reorders the items but keeps sky's existing view.
        assertSame(sky, ((OverlayEntry) service.itemViews.get("sky")).view);

        settings.edit().putInt("floating_layout_style", 3).putFloat("overlay_alpha", 0.5f).commit();
        send(intent("REFRESH_SETTINGS"));
        // Style 3 replaces the separate items with one fixed panel holding six images. The new
        // alpha applies to the panel and to the combo windows.
        assertEquals("[fixed_style_3]", service.itemViews.keySet().toString());
        View panel = ((OverlayEntry) service.itemViews.get("fixed_style_3")).view;
        int images = 0;
        for (View view : tree(panel, new ArrayList<>())) {
            images += view instanceof ImageView ? 1 : 0;
        }
        assertEquals(6, images);
        assertEquals(0.5f, panel.getAlpha(), 0.0f);
        assertEquals(0.5f, ((OverlayEntry) service.comboViews.get("daji_321")).params.alpha, 0.0f);

        service.onConfigurationChanged(service.getResources().getConfiguration());
        // A configuration change builds a new panel view.
        assertFalse(panel == ((OverlayEntry) service.itemViews.get("fixed_style_3")).view);

        send(intent("STOP_FLOATING"));
        assertTrue(shadowOf(service).isStoppedBySelf());
        // Destroying the controller removes every window and clears the static instance and
        // running flag.
        floating.destroy();
        floating = null;
        assertTrue(windows().isEmpty());
        assertNull(FloatingService.instance);
        assertFalse(FloatingService.running);
    }

    // FixedStyleSizing counted the style 2 panel without the 4 dp gaps between its buttons, so a
    // panel saved at the right edge was clamped 72 px past it.
    @Test
    public void fixedStylePanelSavedAtTheRightEdgeStaysOnScreen() {
        // An x fraction of 1.0 asks for the far right. Clamping must include the panel's full
        // measured width so its right edge lands exactly on 2400.
        settings.edit().putInt("floating_layout_style", 2).putFloat("floating_item_fixed_style_2_x_percent", 1.0f).commit();
        OverlayEntry panel = (OverlayEntry) start().itemViews.get("fixed_style_2");
        assertEquals(2400, panel.params.x + panel.view.getWidth());
    }
}
