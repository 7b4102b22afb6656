/*
 * show chooses one of four page builders by comparing the route with the NavItem constants by
 * identity, and wraps the page in a replaceable group keyed by its title. Each builder reads its
 * preferences into composition states through HomeScreen.state, draws its controls, and sends
 * writes through save, saving or storing. save skips unchanged values and writes each value by its
 * runtime type, then calls SetOps.notifyChanged and FloatingUtils.refreshSettings; storing only
 * writes a float.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * The settings pages the home screen opens, one at a time under the nav bar. Each control writes
 * the preference the services read; a change reaches a running service through refreshSettings
 * (the sliders' once the finger lifts; tap_speed, which only the accessibility service reads, not at all).
 */
public final class SettingsPages {
    /**
     * show keys its group by the title's hash, so each page gets its own group as long as the
     * titles differ.
     */
    public static final NavItem FLOATING = new NavItem("悬浮窗设置");
    public static final NavItem VOLUME = new NavItem("音量键设置");
    public static final NavItem ASSIST = new NavItem("视野与兵线");
    public static final NavItem SCREEN = new NavItem("屏幕适配与反馈");
    public static final NavItem[] ITEMS = {FLOATING, VOLUME, ASSIST, SCREEN};

    /**
     * Gets the Context from the composition and opens the preferences file. The route is matched
     * by reference, so any NavItem that is not one of the first three instances falls through to
     * the screen page.
     */
    public static void show(NavItem route, ComposeState composer) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        // Every page builder gets this one SharedPreferences instance, so save, saving and storing
        // all write to the same file.
        SharedPreferences prefs = context.getSharedPreferences("wzry_quick_equip_settings", Context.MODE_PRIVATE);
        // A different key for each page gives each page its own group, so switching routes does
        // not pair one page's states with another page's.
        composer.startReplaceGroup(route.title.hashCode());
        if (route == FLOATING) {
            floating(composer, context, prefs);
        } else if (route == VOLUME) {
            volume(composer, context, prefs);
        } else if (route == ASSIST) {
            assist(composer, context, prefs);
        } else {
            screen(composer, context, prefs);
        }
        // Closes the group opened above; the start and end calls must stay paired on every path.
        composer.end(false);
    }

    /** Stores a value that differs from the saved one and lets a running service re-read its settings. */
    static void save(Context context, SharedPreferences prefs, String key, Object value) {
        // getAll returns boxed values, so Objects.equals matches an equal Boolean, Integer, Float
        // or String; saving 3 when 3 is stored returns with no write or refresh. A missing key
        // reads as null, so a null value is skipped too.
        if (Objects.equals(prefs.getAll().get(key), value)) {
            return;
        }
        SharedPreferences.Editor editor = prefs.edit();
        // The branch is chosen by runtime type; any other type is cast to String, so passing a
        // Long or a Set throws ClassCastException.
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, (String) value);
        }
        // apply updates the in-memory map at once and writes to disk later, so the notify and
        // refresh below already see the new value through these preferences.
        editor.apply();
        SetOps.notifyChanged();
        FloatingUtils.refreshSettings(context);
    }

    /**
     * Callback for switches and chips: it updates the state first so the control redraws, then
     * persists through save with its change check and refresh.
     */
    static Function1 saving(Context context, SharedPreferences prefs, String key, MutableState state) {
        return value -> {
            state.setValue(value);
            save(context, prefs, key, value);
            return Unit.INSTANCE;
        };
    }

    /** Stores a slider's value as the finger moves, without a refresh. */
    static Function1 storing(SharedPreferences prefs, String key, MutableState state) {
        // Writes on every move, with no change check; the (Float) cast means only float sliders
        // can use it, and the refresh comes from the slider's onFinished, here the ContextAction
        // built in floating.
        return value -> {
            state.setValue(value);
            prefs.edit().putFloat(key, (Float) value).apply();
            return Unit.INSTANCE;
        };
    }

    static void floating(ComposeState composer, Context context, SharedPreferences prefs) {
        // The style is stored 1 to 4 and held here as index 0 to 3; a stored 7 clamps to 4 and
        // becomes index 3.
        MutableState style = HomeScreen.state(composer, ClampUtilsKt.clampInt(prefs.getInt("floating_layout_style", 1), 1, 4) - 1);
        // Tap speed is clamped to 0.5 through 10 and alpha to 0.2 through 1, so an out-of-range
        // stored value is shown at the nearest bound.
        MutableState speed = HomeScreen.state(composer, ClampUtilsKt.coerceIn(prefs.getFloat("tap_speed", 1.0f), 0.5f, 10.0f));
        MutableState alpha = HomeScreen.state(composer, ClampUtilsKt.coerceIn(prefs.getFloat("overlay_alpha", 0.72f), 0.2f, 1.0f));
        MutableState size = HomeScreen.state(composer, FloatingUtils.getFloatingItemSize(prefs));
        Set saved = FloatingUtils.getStyle1EquipmentIds(prefs);
        List<Trio> equipment = new ArrayList<>();
        // Builds the id, icon and name triples the picker shows, in the order equipmentItems
        // returns them.
        for (Object item : com.example.wzryquickequip.service.FloatingService.equipmentItems()) {
            EquipmentItem entry = (EquipmentItem) item;
            equipment.add(new Trio(entry.id, entry.icon, entry.name));
        }
        // A null saved set means nothing is stored yet, so every key of equipmentMap starts out
        // selected; LinkedHashSet keeps the map's key order.
        MutableState selected = HomeScreen.state(composer, saved != null ? saved : new LinkedHashSet<>(ZipFileCentralDirectory.equipmentMap.keySet()));
        // Taken from the starting selection and kept apart from selected; the save callback below
        // is the only one given it.
        MutableState savedCount = HomeScreen.state(composer, ((Set) selected.getValue()).size());
        MutableState editing = HomeScreen.state(composer, Boolean.FALSE);
        MutableState message = HomeScreen.state(composer, "");
        new ComposeLambdaHost(style, prefs, context, 0).invoke(composer, 0);
        Computable refresh = new ContextAction(context, 0);
        // The style is shown 1-based, hence the +1 here and the -1 in the chooser; index 0 shows
        // as 1, and picking 2 passes index 1 to StyleChoiceAction.
        new FloatingSettingsContent((Float) speed.getValue(), storing(prefs, "tap_speed", speed), (Float) alpha.getValue(),
                storing(prefs, "overlay_alpha", alpha), refresh, (Float) size.getValue(),
                storing(prefs, "floating_item_size_dp", size), ((StateHolder) style).getIntValue() + 1,
                value -> new StyleChoiceAction((Integer) value - 1, prefs, context, (IntState) style).invoke(),
                HomeScreen.action(() -> editing.setValue(Boolean.TRUE)), (Integer) savedCount.getValue()).invoke(composer, 0);
        // Style 1's equipment buttons are chosen here; saving sends REFRESH_STYLE1_EQUIPMENT.
        boolean picking = ((StateHolder) style).getIntValue() == 0 && (Boolean) editing.getValue();
        // The picker gets its own group key, apart from the hidden case, and exists only while
        // style index 0 is chosen and the edit action has set editing.
        composer.startReplaceGroup(picking ? -1301 : -1302);
        if (picking) {
            new ComposeLambdaHost(equipment, message, selected, 3).invoke(composer, 0);
            // BranchCallback kind 5 gets the preferences, context, count, editing flag and message
            // states it needs to store the selection.
            BranchCallback onSave = new BranchCallback(prefs, context, (MutableValue) savedCount, (MutableValue) editing, message, 5);
            // The method reference adapts the callback to Function1 for the host, which also
            // receives the selection and message states.
            new ComposeLambdaHost((Function1) onSave::invoke, selected, message, 8).invoke(composer, 0);
        }
        composer.end(false);
        // The quick-chat controls come after the picker on the same floating page.
        quickChat(composer, context, prefs);
    }

    /** The quick-chat item switch, the calibration of the points it taps and the phrase it sends. */
    static void quickChat(ComposeState composer, Context context, SharedPreferences prefs) {
        // When nothing is stored, the switch is off and the phrase is empty.
        MutableState enabled = HomeScreen.state(composer, prefs.getBoolean("quick_chat_enabled", false));
        MutableState phrase = HomeScreen.state(composer, prefs.getString("quick_chat_text", ""));
        SettingsUi.switchRow("喊话按钮", "在悬浮窗中显示喊话按钮，点一下发送下面的话术", (Boolean) enabled.getValue(),
                saving(context, prefs, "quick_chat_enabled", enabled), composer, 0);
        // Starts calibration with mode argument 0, where the screen page's profile calibration
        // passes 2.
        ActionButton.outlined("校准喊话位置", Fills.fill, HomeScreen.action(() -> FloatingUtils.startCalibration(context, null, false, 0)), composer, 0);
        // Typing only updates the local phrase state; the preference is not written here.
        ClampUtilsKt.outlinedTextField((String) phrase.getValue(), value -> {
            phrase.setValue(value);
            return Unit.INSTANCE;
        }, Fills.fill, true, null, null, null, null, false, null, null, null, true, 1, 1, null, null, composer, 0, 0, 0);
        // Edit stores the phrase being typed; mirror puts the stored phrase back into the field.
        new ComposeLambdaHost(phrase.getValue(), HomeScreen.action(() -> save(context, prefs, "quick_chat_text", phrase.getValue())),
                HomeScreen.action(() -> phrase.setValue(prefs.getString("quick_chat_text", ""))), 9).invoke(composer, 0);
    }

    static void volume(ComposeState composer, Context context, SharedPreferences prefs) {
        // When nothing is stored, the switch is off, volume up uses revive and volume down uses
        // mingdao.
        MutableState enabled = HomeScreen.state(composer, prefs.getBoolean("volume_equip_enabled", false));
        // 0 means no item choice is open; picking an item sets it back to 0.
        MutableState selector = HomeScreen.state(composer, 0);
        MutableState up = HomeScreen.state(composer, prefs.getString("volume_up_equipment", "revive"));
        MutableState down = HomeScreen.state(composer, prefs.getString("volume_down_equipment", "mingdao"));
        new ComposeLambdaBlock(enabled, selector, up, down, 0).invoke(composer, 0);
        // The switch only sets its state: it is stored once it differs from the stored value.
        if ((Boolean) enabled.getValue() != prefs.getBoolean("volume_equip_enabled", false)) {
            save(context, prefs, "volume_equip_enabled", enabled.getValue());
        }
        // StateAction 4 and 5 open the choice for volume up or down.
        int choosing = (Integer) selector.getValue();
        // Any selector value other than 4 or 5, including 0, uses the closed group key.
        composer.startReplaceGroup(choosing == 4 || choosing == 5 ? -1303 : -1304);
        if (choosing == 4 || choosing == 5) {
            // The target state and the key suffix are chosen together, so 4 gives the up state and
            // the key volume_up_equipment.
            MutableState target = choosing == 4 ? up : down;
            String side = choosing == 4 ? "up" : "down";
            StateHolder direction = ClampUtilsKt.stateOf(side);
            // One button per equipmentMap entry, in the map's iteration order; the entry's value
            // is the label shown and its content is keyed by the id's hash.
            for (Map.Entry entry : (Set<Map.Entry>) ZipFileCentralDirectory.equipmentMap.entrySet()) {
                String id = (String) entry.getKey();
                // The lambda captures this iteration's id, so each button stores its own item and
                // then sets selector to 0 to close the list.
                Widgets.button(HomeScreen.action(() -> {
                    target.setValue(id);
                    save(context, prefs, "volume_" + side + "_equipment", id);
                    selector.setValue(0);
                }), Fills.fill, false, null, null, null, new ContentLambda(id.hashCode(), true,
                        new DirectionIndicator((String) entry.getValue(), id, direction, (StateHolder) up, (StateHolder) down)), composer, 0, 0);
            }
        }
        // Closes whichever of the two groups was opened above.
        composer.end(false);
    }

    static void assist(ComposeState composer, Context context, SharedPreferences prefs) {
        // When nothing is stored, the vision circle is off, its style is 1 and the tuner is off.
        MutableState circle = HomeScreen.state(composer, prefs.getBoolean("assist_vision_enabled", false));
        MutableState circleStyle = HomeScreen.state(composer, prefs.getInt("assist_vision_style", 1));
        MutableState tuner = HomeScreen.state(composer, prefs.getBoolean("assist_vision_adjust_enabled", false));
        new ComposeLambdaBlock(circle, prefs, (IntState) circleStyle, tuner).invoke(composer, 0);
        MutableState wave = HomeScreen.state(composer, prefs.getBoolean("assist_wave_enabled", false));
        new ComposeLambdaHost(wave, TrialUpdateManager.computeBackoff(), context, 1).invoke(composer, 0);
        // The action passed here does nothing when invoked.
        new ComposeLambdaHost(prefs, wave, HomeScreen.action(() -> { })).invoke(composer, 0);
    }

    static void screen(ComposeState composer, Context context, SharedPreferences prefs) {
        // The stored mode is clamped to 0 through 4, so a stored -1 shows as 0.
        MutableState mode = HomeScreen.state(composer, ClampUtilsKt.clampInt(prefs.getInt("coordinate_profile_mode", 0), 0, 4));
        // Built inline but works like saving: it sets the state, then calls save.
        new ScreenInfoContent((Integer) mode.getValue(), context, (Function1) value -> {
            mode.setValue(value);
            save(context, prefs, "coordinate_profile_mode", value);
            return Unit.INSTANCE;
        }).invoke(composer, 0);
        // Both rows go through sideRow; the shop and category sides are read through
        // FloatingUtils.
        sideRow(composer, context, prefs, "商店位置", "shop_position", HomeScreen.state(composer, FloatingUtils.getShopPosition(prefs)));
        sideRow(composer, context, prefs, "装备分类位置", "category_position", HomeScreen.state(composer, FloatingUtils.getCategoryPosition(prefs)));
        // Passes calibration mode 2, where quick chat passes 0; reset goes through
        // FloatingUtils.resetCalibration.
        SettingsUi.ProfileCard(HomeScreen.action(() -> FloatingUtils.startCalibration(context, null, false, 2)),
                HomeScreen.action(() -> FloatingUtils.resetCalibration(context)), composer, 0);
        // This switch defaults to on when nothing is stored, unlike the other switches on these
        // pages.
        MutableState upload = HomeScreen.state(composer, prefs.getBoolean("coordinate_feedback_upload_enabled", true));
        SettingsUi.switchRow("上传校准坐标", "保存校准后把坐标发给适配反馈", (Boolean) upload.getValue(),
                saving(context, prefs, "coordinate_feedback_upload_enabled", upload), composer, 0);
        // Starts folded, with no expanded key and nothing expanded; only the host below uses these
        // states.
        MutableState fold = HomeScreen.state(composer, Boolean.TRUE);
        MutableState expandedKey = HomeScreen.state(composer, null);
        MutableState expanded = HomeScreen.state(composer, Boolean.FALSE);
        new ComposeLambdaHost(fold, expandedKey, expanded, 2).invoke(composer, 0);
    }

    static void sideRow(ComposeState composer, Context context, SharedPreferences prefs, String title, String key, MutableState side) {
        SettingsUi.label(title, null, SettingsUi.TEXT_COLOR, 14, composer);
        // The chip index is stored as is, so the key holds 0 for left and 1 for right; side must
        // hold an Integer, or the cast fails.
        SettingsUi.chipRow(new String[]{"左侧", "右侧"}, (Integer) side.getValue(), saving(context, prefs, key, side), composer);
    }
}
