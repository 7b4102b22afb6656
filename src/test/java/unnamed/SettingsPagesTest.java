/*
 * Drives each settings page of MainActivity through its visible controls. It checks what lands in
 * the wzry_quick_equip_settings preferences and which service intents are started. The helpers
 * find a control by its shown text in the decor view and act on it. They then idle the main looper
 * through TestGate.idle, so posted UI work and writes have run before the asserts. Tests that
 * expect refresh intents set the static FloatingService.running, which tearDown resets so it
 * cannot leak into later tests.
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
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.SeekBar;

import com.example.wzryquickequip.MainActivity;
import com.example.wzryquickequip.service.FloatingService;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsPagesTest {
    MainActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestGate.idle();
    }

    @After
    public void tearDown() {
        FloatingService.running = false;
    }

    View screen() {
        return activity.getWindow().getDecorView();
    }

    SharedPreferences prefs() {
        return activity.getSharedPreferences("wzry_quick_equip_settings", 0);
    }

    void open(NavItem page) {
        ScreenHostTest.click(screen(), page.title);
    }

    void click(String text) {
        ScreenHostTest.click(screen(), text);
    }

    /** Flips the switch in the row that holds the title. */
    void toggle(String title) {
        View row = ScreenHostTest.text(screen(), title);
        List<CompoundButton> switches = new ArrayList<>();
        // The title text must sit below some ancestor that holds a switch. The walk stops at the
        // nearest such ancestor and flips the first switch found there, so in a group with two
        // switches only the first can be reached.
        while (switches.isEmpty()) {
            row = (View) row.getParent();
            ScreenHostTest.find(row, CompoundButton.class, switches);
        }
        switches.get(0).performClick();
        TestGate.idle();
    }

    /** Clicks the last control showing the text (the first is clicked by ScreenHostTest.click). */
    void clickLast(String text) {
        // Collects every TextView and keeps those whose text equals the label, and reduce keeps
        // the last; get throws NoSuchElementException when none matches. The label may be plain
        // text, so the loop below climbs to its first clickable ancestor.
        View button = ScreenHostTest.find(screen(), android.widget.TextView.class, new ArrayList<>()).stream()
                .filter(v -> v.getText().toString().equals(text)).reduce((a, b) -> b).get();
        while (!button.isClickable()) button = (View) button.getParent();
        button.performClick();
        TestGate.idle();
    }

    String sent() {
        // Each call pops the oldest started service intent not yet read, so repeated calls walk
        // the queue, and null means the queue is empty.
        Intent intent = shadowOf(activity).getNextStartedService();
        return intent == null ? null : intent.getAction();
    }

    void slide(int index, int progress) {
        // index counts SeekBars in the order find lists them; on the floating page 0 is speed and
        // 1 is alpha.
        SeekBar slider = ScreenHostTest.find(screen(), SeekBar.class, new ArrayList<>()).get(index);
        // Calls the listener directly with fromUser true and then the stop callback, since the
        // alpha slider's refresh hangs on the stop, as the floating test shows.
        shadowOf(slider).getOnSeekBarChangeListener().onProgressChanged(slider, progress, true);
        shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);
        TestGate.idle();
    }

    @Test
    public void floatingPageWritesSpeedStyleEquipmentAndQuickChat() {
        FloatingService.running = true;
        open(SettingsPages.FLOATING);
        // The speed is stored without a refresh; the alpha slider's stop refreshes the running window.
        slide(0, 500);
        assertEquals(5.25f, prefs().getFloat("tap_speed", 0), 0.001f);
        assertNull(sent());
        slide(1, 500);
        // The same progress 500 on the alpha slider stores 0.6, shown as 60%.
        assertEquals(0.6f, prefs().getFloat("overlay_alpha", 0), 0.001f);
        assertEquals("com.example.wzryquickequip.action.REFRESH_SETTINGS", sent());
        assertTrue(ScreenHostTest.texts(screen()).contains("|5.25 \u500d|"));
        assertTrue(ScreenHostTest.texts(screen()).contains("|60%|"));
        // Style 2 on the lower chips, then style 1 on the upper ones: the equipment choice stays shut
        // until style 1 is chosen below. Sky is dropped and saved.
        clickLast("\u65b9\u5f0f2");
        assertEquals(2, prefs().getInt("floating_layout_style", 0));
        assertFalse(ScreenHostTest.texts(screen()).contains("\u65b9\u5f0f1\uff1a"));
        click("\u65b9\u5f0f1");
        assertEquals(1, prefs().getInt("floating_layout_style", 0));
        assertFalse(ScreenHostTest.texts(screen()).contains("纯净苍穹"));
        clickLast("\u65b9\u5f0f1");
        // Drains the intents queued so far, so the next sent() sees only what saving the equipment
        // starts.
        while (sent() != null) { }
        click("纯净苍穹");
        click("保存");
        // Five ids remain once sky is dropped, the count the label below shows.
        assertEquals("revive,mingdao,blood,gold,flame", prefs().getString("style1_equipment_ids", null));
        assertEquals("com.example.wzryquickequip.action.REFRESH_STYLE1_EQUIPMENT", sent());
        assertTrue(ScreenHostTest.texts(screen()).contains("\u65b9\u5f0f1\uff1a5|"));
        // The quick-chat item, the points it taps and its phrase.
        click("校准喊话位置");
        Intent calibration = shadowOf(activity).getNextStartedService();
        assertEquals("com.example.wzryquickequip.action.START_CALIBRATION true", calibration.getAction() + " " + calibration.getBooleanExtra("quick_chat", false));
        toggle("喊话按钮");
        assertTrue(prefs().getBoolean("quick_chat_enabled", false));
        ScreenHostTest.find(screen(), EditText.class, new ArrayList<>()).get(0).setText("集合推塔");
        TestGate.idle();
        click("编辑");
        assertEquals("集合推塔", prefs().getString("quick_chat_text", null));
    }

    @Test
    public void keepingOneEquipmentIsEnforced() {
        prefs().edit().putString("style1_equipment_ids", "sky").apply();
        open(SettingsPages.FLOATING);
        click("选择装备");
        click("纯净苍穹");
        // With sky the only stored id, tapping it would leave none, so the page shows its notice
        // and the stored list is unchanged.
        assertTrue(ScreenHostTest.texts(screen()).contains("\u81f3\u5c11\u4fdd\u7559 1 \u4ef6\u88c5\u5907"));
        assertEquals("sky", prefs().getString("style1_equipment_ids", null));
    }

    @Test
    public void volumePageEnablesTheKeysAndChoosesTheirEquipment() {
        FloatingService.running = true;
        open(SettingsPages.VOLUME);
        // Opening the page writes no preference and starts no service, even with the floating
        // window marked running.
        assertEquals("[] null", prefs().getAll().keySet() + " " + sent());
        toggle("\u542f\u7528\u97f3\u91cf\u952e\u6362\u88c5");
        assertTrue(prefs().getBoolean("volume_equip_enabled", false));
        click("\u97f3\u91cf\uff0b\uff1a\u590d\u6d3b\u7532");
        click("金身");
        assertEquals("gold", prefs().getString("volume_up_equipment", null));
        assertTrue(ScreenHostTest.texts(screen()).contains("\u97f3\u91cf\uff0b\uff1a金身"));
        // Choosing for the up key leaves the down key's entry unwritten rather than stored as a
        // default.
        assertNull(prefs().getAll().get("volume_down_equipment"));
    }

    @Test
    public void assistPageSavesTheVisionCircleAndTheWaveCard() {
        open(SettingsPages.ASSIST);
        toggle("\u5f00\u542f\u89c6\u91ce\u8f85\u52a9\u5708");
        assertTrue(prefs().getBoolean("assist_vision_enabled", false));
        click("2");
        toggle("\u5c40\u5185\u8c03\u6574\u60ac\u6d6e\u7a97");
        assertEquals(2, prefs().getInt("assist_vision_style", 0));
        assertTrue(prefs().getBoolean("assist_vision_adjust_enabled", false));
        toggle("显示兵线计时卡片");
        // Unlike the other switches, the wave card is stored only when 保存 is clicked.
        assertNull(prefs().getAll().get("assist_wave_enabled"));
        click("保存");
        assertTrue(prefs().getBoolean("assist_wave_enabled", false));
        // The flag is static, so it is reset first to prove that this click set it.
        TrialUpdateManager.started = false;
        click("立即对表（这一波刚出）");
        assertTrue(TrialUpdateManager.started);
    }

    @Test
    public void screenPageSetsTheProfileTheShopSidesAndShowsAdvice() {
        open(SettingsPages.SCREEN);
        click("窄超宽屏");
        assertEquals(2, prefs().getInt("coordinate_profile_mode", 0));
        ScreenHostTest.click(screen(), "左侧");
        // The default 1 passed to getInt makes 0 proof that the left side was written.
        assertEquals(0, prefs().getInt("shop_position", 1));
        toggle("上传校准坐标");
        // With default true, false proves the switch stored its off state.
        assertEquals(false, prefs().getBoolean("coordinate_feedback_upload_enabled", true));
        click("点击位置偏了");
        assertTrue(ScreenHostTest.texts(screen()).contains("先切换商店位置和装备分类位置"));
    }
}
