/*
 * Robolectric tests that open the combo dialog from MainActivity by clicking its "自动连招" entry.
 * They then act on its switches, hero choices, interval fields and buttons, and check what is
 * written to SharedPreferences, which service Intents are started and which toasts appear. setUp
 * installs the test key store, builds the activity and idles TestGate. tearDown clears the static
 * FloatingService.running flag, destroys any accessibility controller, closes the gate and
 * destroys the activity, so no test leaks state into the next. Helpers find controls by their
 * visible text through ScreenHostTest.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import com.example.wzryquickequip.MainActivity;
import com.example.wzryquickequip.service.FloatingService;
import com.example.wzryquickequip.service.WzryAccessibilityService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

/** The combo dialog, opened from the home screen's "自动连招" entry: each kind of control and what it writes or sends. */
@RunWith(RobolectricTestRunner.class)
public class ComboDialogTest {
    /**
     * Prefix of every service action compared in these tests.
     */
    static final String ACTION = "com.example.wzryquickequip.action.";
    ActivityController<MainActivity> controller;
    MainActivity activity;
    SharedPreferences settings;
    /**
     * Only the licence test sets this, so it stays null elsewhere and tearDown checks it before
     * destroying.
     */
    ServiceController<WzryAccessibilityService> accessibility;

    @Before
    public void setUp() {
        TestKeyStore.install();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // The same preferences file FloatingService reads; mode 0 is private.
        settings = activity.getSharedPreferences("wzry_quick_equip_settings", 0);
        TestGate.idle();
    }

    @After
    public void tearDown() {
        // running is static. A test that sets it true must not leave it set for later tests.
        FloatingService.running = false;
        if (accessibility != null) {
            accessibility.destroy();
        }
        TestGate.close();
        controller.destroy();
    }

    View open() {
        ScreenHostTest.click(activity.getWindow().getDecorView(), "自动连招");
        return HomeScreenTest.dialog();
    }

    /** The switch in the row of the given label. */
    static Switch toggle(View dialog, String label) {
        // Walks up from the label's text view until an ancestor contains a Switch, then takes the
        // first one found. This ties the label to the switch in its own row rather than to some
        // other switch in the dialog.
        View row = ScreenHostTest.text(dialog, label);
        List<Switch> found = Collections.emptyList();
        while (found.isEmpty()) {
            row = (View) row.getParent();
            found = ScreenHostTest.find(row, Switch.class, new ArrayList<>());
        }
        return found.get(0);
    }

    static void flip(View dialog, String label) {
        toggle(dialog, label).performClick();
        TestGate.idle();
    }

    static List<EditText> fields(View dialog) {
        return ScreenHostTest.find(dialog, EditText.class, new ArrayList<>());
    }

    @Test
    public void eachSwitchWritesItsPreference() {
        View dialog = open();
        // A freshly opened dialog shows its title followed by the closed state.
        assertTrue(ScreenHostTest.texts(dialog).startsWith("自动连招|关闭|"));
        flip(dialog, "开启连招悬浮窗");
        flip(dialog, "固定连招按钮位置");
        flip(dialog, "记住上次按钮位置");
        // The remember switch defaults to on, so one flip writes false. The other two switches
        // start off, so a flip writes true.
        assertEquals("true true false", settings.getBoolean("combo_v1_enabled", false) + " " + settings.getBoolean("combo_v1_fixed", false)
                + " " + settings.getBoolean("combo_v1_remember", true));
        assertTrue(toggle(dialog, "开启连招悬浮窗").isChecked());
        assertFalse(toggle(dialog, "记住上次按钮位置").isChecked());
    }

    @Test
    public void choosingAHeroSavesItAndShowsItsCombos() {
        View dialog = open();
        // Without a saved hero, daji is shown with its single combo "三技能 → 二技能 → 一技能".
        assertTrue(ScreenHostTest.texts(dialog).contains("|显示的连招按钮|三技能 → 二技能 → 一技能||固定连招按钮位置|"));
        ScreenHostTest.click(dialog, "干将莫邪");
        assertEquals("ganjiang", settings.getString("combo_v1_hero", null));
        String shown = ScreenHostTest.texts(dialog);
        // Choosing ganjiang saves the hero key and rebuilds the combo list. It adds the range
        // reference switch and the calibration rows named for that hero.
        assertTrue(shown, shown.contains("|显示的连招按钮|413||显示技能范围参考图||固定连招按钮位置|"));
        assertTrue(shown, shown.contains("|干将莫邪 · 战斗坐标|") && shown.contains("|校准干将莫邪战斗坐标|") && shown.contains("|校准脚下圆片|"));
        // Each combo card lists its gaps as index, current value in ms and the key transition. For
        // ganjiang_413 these are 150 for 4 → 1 and 120 for 1 → 3.
        assertTrue(shown, shown.contains("|贴脸 413|手动进入贴脸距离；一、三技能朝按钮方位释放|间隔 1|150|4 → 1|间隔 2|120|1 → 3|"));
    }

    @Test
    public void ganjiangsRangeSwitchWritesItAndRevealsTheAdjustSwitch() {
        settings.edit().putString("combo_v1_hero", "ganjiang").apply();
        View dialog = open();
        // The in-game adjust switch stays hidden until the range switch is turned on.
        assertFalse(ScreenHostTest.texts(dialog).contains("局内调整悬浮窗"));
        flip(dialog, "显示技能范围参考图");
        assertTrue(settings.getBoolean("combo_v1_ganjiang_range", false));
        flip(dialog, "局内调整悬浮窗");
        assertTrue(settings.getBoolean("combo_v1_ganjiang_adjust_enabled", false));
    }

    @Test
    public void aComboToggleSavesTheHerosButtonsAndRefreshesTheRunningWindow() {
        View dialog = open();
        FloatingService.running = true;
        flip(dialog, "三技能 → 二技能 → 一技能");
        // Turning off daji's only combo saves an empty set rather than removing the key. Because
        // the window is marked running, REFRESH_SETTINGS is sent to it.
        assertEquals(Collections.emptySet(), settings.getStringSet("combo_v1_buttons_daji", null));
        assertEquals(ACTION + "REFRESH_SETTINGS", shadowOf(activity).getNextStartedService().getAction());
        assertTrue(ScreenHostTest.texts(dialog).contains("|尚未选择连招，选择后才会显示按钮。|"));
    }

    @Test
    public void anEditedIntervalIsSaved() {
        View dialog = open();
        fields(dialog).get(0).setText("200");
        TestGate.idle();
        ScreenHostTest.click(dialog, "保存间隔");
        // Only the first field was edited, yet both gaps are saved under per-index keys. The
        // untouched second gap keeps its default 150.
        assertEquals("200 150", settings.getLong("combo_v1_gap_daji_321_0", 0) + " " + settings.getLong("combo_v1_gap_daji_321_1", 0));
        assertEquals("已保存：三技能 → 二技能 → 一技能", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anIntervalOutOfRangeIsRefusedWithTheRulesMessage() {
        View dialog = open();
        fields(dialog).get(1).setText("20");
        TestGate.idle();
        ScreenHostTest.click(dialog, "保存间隔");
        // The rules message is shown inline under the offending row, and nothing is written for
        // that gap.
        assertTrue(ScreenHostTest.texts(dialog).contains("|20|2 → 1|动作间隔应为 50～5000 毫秒|保存间隔|"));
        assertFalse(settings.contains("combo_v1_gap_daji_321_1"));
    }

    @Test
    public void resetRestoresTheDefaultIntervals() {
        // A stored gap of 300 is loaded into the field when the dialog opens. Reset removes the
        // key and shows the default 100 again.
        settings.edit().putLong("combo_v1_gap_daji_321_0", 300L).apply();
        View dialog = open();
        assertEquals("300", fields(dialog).get(0).getText().toString());
        ScreenHostTest.click(dialog, "恢复默认");
        assertFalse(settings.contains("combo_v1_gap_daji_321_0"));
        assertEquals("100", fields(dialog).get(0).getText().toString());
    }

    @Test
    public void calibrationStartsForTheHeroAndClosesTheDialog() {
        ScreenHostTest.click(open(), "校准妲己战斗坐标");
        Intent calibration = shadowOf(activity).getNextStartedService();
        // The extras' getters default to true, so reading false shows that quick_chat and
        // combo_feet_only were put explicitly as false.
        assertEquals(ACTION + "START_CALIBRATION daji false false", calibration.getAction() + " " + calibration.getStringExtra("combo_hero") + " "
                + calibration.getBooleanExtra("quick_chat", true) + " " + calibration.getBooleanExtra("combo_feet_only", true));
        assertNull(HomeScreenTest.dialog());
    }

    @Test
    @Config(shadows = {TestGate.Lease.class, TestGate.HostConnection.class}, instrumentedPackages = "unnamed")
    public void startMeetsTheLicenceGateThenWithALeaseEnablesCombosAndStartsTheWindow() {
        // Overlay permission is granted, so only the licence gate can block the start.
        ShadowSettings.setCanDrawOverlays(true);
        accessibility = TestGate.connect();
        View dialog = open();
        ScreenHostTest.click(dialog, "开始自动连招");
        // With the gate closed, the licence toast is shown, no preference is written and no
        // service is started.
        assertEquals(HomeScreenTest.LICENCE, ShadowToast.getTextOfLatestToast());
        assertFalse(settings.contains("combo_v1_enabled"));
        assertNull(shadowOf(activity).getNextStartedService());
        // Once the gate is open, the same click enables combos, starts the floating window and
        // closes the dialog.
        TestGate.open();
        ScreenHostTest.click(dialog, "开始自动连招");
        assertTrue(settings.getBoolean("combo_v1_enabled", false));
        assertEquals(ACTION + "START_FLOATING", shadowOf(activity).getNextStartedService().getAction());
        assertEquals("\u8bf7\u5207\u5230\u738b\u8005\u8bad\u7ec3\u8425\uff0c\u51c6\u5907\u597d\u8d77\u624b\u540e\u70b9\u51fb\u8fde\u62db\u6d6e\u7a97", ShadowToast.getTextOfLatestToast());
        assertNull(HomeScreenTest.dialog());
    }
}
