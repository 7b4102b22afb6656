/*
 * Drives a fully set-up MainActivity under Robolectric and checks what its home screen shows and
 * what its buttons start. Each test gets a fresh activity from setUp, after TestKeyStore.install,
 * and tearDown destroys whichever activity the controller holds and closes TestGate, so no live
 * activity is shared between tests. Screen text is read through ScreenHostTest as one pipe-joined
 * string of every TextView in tree order, so each startsWith and contains assertion depends on
 * that order. Work that finishes in the background is awaited with waitFor, which alternates a
 * real sleep with idling the main looper.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import com.example.wzryquickequip.MainActivity;
import com.example.wzryquickequip.service.FloatingService;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /**
     * The refusal text the licence gate produces; the tests find it as the usage card's text, as a
     * toast and as the first line of the activation dialog.
     */
    static final String LICENCE = "安装包校验未通过，请安装官方版本";
    ActivityController<MainActivity> controller;
    MainActivity activity;

    @org.junit.After
    public void tearDown() {
        // Destroys the activity the controller holds at the end of the test, which is the rebuilt
        // one in the lease test, before TestGate.close runs.
        controller.pause().stop().destroy();
        TestGate.close();
    }

    @Before
    public void setUp() {
        // Installed before the activity is built, because setup already runs the activity through
        // create, start and resume.
        TestKeyStore.install();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // TestGate.idle runs after setup here and after the resume in the permission test, each
        // time before the screen is read.
        TestGate.idle();
    }

    View screen() {
        return activity.getWindow().getDecorView();
    }

    void click(String text) {
        ScreenHostTest.click(screen(), text);
    }

    static View dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Null both when no dialog was made and when the latest one is no longer showing;
        // texts(null) then gives an empty string, so polling on it simply keeps waiting.
        return dialog == null || !dialog.isShowing() ? null : dialog.getWindow().getDecorView();
    }

    /** Runs the main looper until the background work shows its result, for at most ten seconds. */
    static void waitFor(java.util.function.BooleanSupplier done) {
        // At most 500 rounds of a 20 ms sleep plus 20 ms of looper time; 500 × 20 ms is the ten
        // seconds of real time. On timeout it returns silently, so callers assert the condition
        // again afterwards.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            try {
                // The real sleep lets background threads run; idling then delivers whatever they
                // posted to the main looper.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
            org.robolectric.shadows.ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
    }

    @Test
    public void mainActivityLogsItsBootLineAndShowsTheHomeScreen() {
        // Only the prefix of the first line under this tag is checked, so anything after err= may
        // vary.
        assertTrue(ShadowLog.getLogsForTag("SwapPlanVault").get(0).msg.startsWith("boot guard=0x-1 plan=locked err="));
        String shown = ScreenHostTest.texts(screen());
        // The first texts come in a fixed order: title, usage label, the refusal text, then the
        // device-id controls, the device-id line before any server id is saved, and activation.
        assertTrue(shown, shown.startsWith("秒换装|使用时间|" + LICENCE + "|复制设备ID|刷新状态|设备ID：请联网刷新确认|卡密激活|"));
        // The invite line shows a dash, and the controls below the card follow in this order.
        assertTrue(shown, shown.contains("|开启悬浮窗|停止运行|开始坐标校准|重置坐标|邀请码：-|分享|悬浮窗设置|"));
    }

    @Test
    public void aSettingsPageOpensUnderTheNavBarAndBackReturnsHome() {
        click("悬浮窗设置");
        // The settings page replaces the home content; its first texts are the back entry and then
        // the page title.
        assertTrue(ScreenHostTest.texts(screen()).startsWith("返回|悬浮窗设置|"));
        click("返回");
        assertTrue(ScreenHostTest.texts(screen()).startsWith("秒换装|"));
    }

    @Test
    @org.robolectric.annotation.Config(shadows = TestGate.Lease.class, instrumentedPackages = "unnamed")
    public void withALeaseTheUsageCardOpensWithWhatARefreshShows() {
        // The class-level Config shadows with TestGate.Lease and instruments this package so the
        // shadow applies; the lease only reaches an activity built after TestGate.open, so setUp's
        // activity is destroyed and a new one set up.
        TestGate.open();
        controller.pause().stop().destroy();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // With the lease, the usage label is followed by the allowed text instead of LICENCE.
        assertTrue(ScreenHostTest.texts(screen()).startsWith("秒换装|使用时间|可以使用|"));
    }

    @Test
    public void permissionEntriesOpenTheirSystemPagesAndAreReReadOnResume() {
        ShadowActivity shadow = shadowOf(activity);
        ArrayList<View> buttons = new ArrayList<>();
        // Each entry label is a plain TextView; climbing to the first clickable ancestor reaches
        // the row that takes the click. Rows are collected in tree order, so index 0 is the
        // overlay entry and 1 the accessibility entry, as the intents below confirm.
        for (android.widget.TextView view : ScreenHostTest.find(screen(), android.widget.TextView.class, new ArrayList<>())) {
            if (!view.getText().toString().equals("去设置")) continue;
            View button = view;
            while (!button.isClickable()) button = (View) button.getParent();
            buttons.add(button);
        }
        buttons.get(0).performClick();
        Intent overlay = shadow.getNextStartedActivity();
        // The overlay intent carries the package as a package: URI, so action and data are
        // compared as one string.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION + " package:" + activity.getPackageName(), overlay.getAction() + " " + overlay.getData());
        buttons.get(1).performClick();
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadow.getNextStartedActivity().getAction());
        assertTrue(ScreenHostTest.texts(screen()).contains("悬浮显示权限：待授权"));
        // The label keeps showing pending until overlays are allowed and a pause and resume
        // re-reads the permission.
        ShadowSettings.setCanDrawOverlays(true);
        controller.pause().resume();
        TestGate.idle();
        assertTrue(ScreenHostTest.texts(screen()).contains("悬浮显示权限：已授权"));
    }

    @Test
    public void startingTheFloatingWindowAsksForNotificationsThenMeetsTheLicenceGate() {
        // The first tap requests the notification permission rather than starting anything.
        click("开启悬浮窗");
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(HomeScreen.NOTIFICATIONS, request.requestedPermissions[0]);
        // Delivering the grant by hand continues the start; the gate then refuses with a toast and
        // no service is started.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(LICENCE, ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedService());
    }

    @Test
    public void theUsageCardCopiesRefreshesAndAnswersACardCode() throws Exception {
        // A saved server id is what the refresh shows; the refresh result is awaited with waitFor.
        DeviceIdentityHelper.identityLock.saveServerDeviceId(activity, new JSONObject("{\"ok\":true,\"device_id\":\"wzry-test-device-01\"}"));
        click("刷新状态");
        waitFor(() -> ScreenHostTest.texts(screen()).contains("设备ID：wzry-test-device-01"));
        assertTrue(ScreenHostTest.texts(screen()).contains("设备ID：wzry-test-device-01"));
        click("复制设备ID");
        // The clipboard holds the bare id, without the label text.
        assertEquals("wzry-test-device-01", activity.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
        click("卡密激活");
        View dialog = dialog();
        assertTrue(ScreenHostTest.texts(dialog).startsWith("\u8bf7\u8f93\u5165\u5361\u5bc6\u6fc0\u6d3b\u4f7f\u7528\u65f6\u95f4|"));
        // The spaces around the code are part of the typed input; the dialog is then polled until
        // it leads with the refusal text.
        ScreenHostTest.find(dialog, EditText.class, new ArrayList<>()).get(0).setText(" ABCD-1234 ");
        ScreenHostTest.click(dialog, "激活");
        waitFor(() -> ScreenHostTest.texts(dialog()).startsWith(LICENCE));
        assertTrue(ScreenHostTest.texts(dialog()).startsWith(LICENCE + "|"));
    }

    @Test
    public void floatingAndCalibrationButtonsSendTheirActions() {
        // One calibration point, a point count and a tap speed are stored first, so the reset
        // below shows which keys it removes.
        activity.getSharedPreferences("wzry_quick_equip_settings", 0).edit()
                .putFloat("calibration_v4_2400x1080_480_right_left_buy_x", 0.5f).putInt("last_calibration_point_count", 19)
                .putFloat("tap_speed", 2f).apply();
        click("开始坐标校准");
        Intent calibration = shadowOf(activity).getNextStartedService();
        // Defaults of true and null mean a reply of false proves quick_chat was put as false,
        // while null shows combo_hero is absent or null.
        assertEquals("com.example.wzryquickequip.action.START_CALIBRATION false null",
                calibration.getAction() + " " + calibration.getBooleanExtra("quick_chat", true) + " " + calibration.getStringExtra("combo_hero"));
        click("重置坐标");
        // Reset removes the calibration point and the point count and keeps tap_speed as the only
        // key left.
        assertEquals("[tap_speed]", activity.getSharedPreferences("wzry_quick_equip_settings", 0).getAll().keySet().toString());
        // Stop reaches the floating service only while it runs.
        click("停止运行");
        assertNull(shadowOf(activity).getNextStartedService());
        // The static flag is set only around the second click and cleared at once, so later tests
        // do not see a running service.
        FloatingService.running = true;
        click("停止运行");
        FloatingService.running = false;
        assertEquals("com.example.wzryquickequip.action.STOP_FLOATING", shadowOf(activity).getNextStartedService().getAction());
    }

    @Test
    public void inviteSharesTheShareText() {
        click("分享");
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The chooser wraps the share intent in EXTRA_INTENT; its text equals what getInviteInfo
        // builds for this activity.
        assertEquals(DeviceIdentityHelper.getInviteInfo(activity).shareText, share.getStringExtra(Intent.EXTRA_TEXT));
        // The shared text ends with the fixed download address.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://api.quickkit.example/download/quickkit-app-v1.0.5-code9.apk"));
    }
}
