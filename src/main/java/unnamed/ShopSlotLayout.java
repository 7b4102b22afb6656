/*
 * Resolves on-screen positions for a fixed set of named overlay buttons, as fractions of screen
 * width and height. loadAllPositions walks slotEntries and calls loadButtonPosition for each key.
 * That method tries a local calibration saved under a key built from screen size, density and the
 * two side settings. Next it tries a remote point stored by saveRemoteAdaptation, which must match
 * schema 4, the screen size and both sides. Last comes computeButtonPosition, which scales a
 * built-in layout spec chosen by profile setting or aspect ratio. Every setting lives in the same
 * preferences file, and getScreenSize supplies the landscape-oriented size that all of these key
 * on.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;

public abstract class ShopSlotLayout {
    /**
     * An ordered list of key and label pairs; this order decides the order of slotNames and of the
     * map that loadAllPositions returns.
     */
    public static final List slotEntries = ListUtils.listOf(new ButtonPreset[]{
            new ButtonPreset("open_shop", "商"),
            new ButtonPreset("slot_1", "1"),
            new ButtonPreset("slot_2", "2"),
            new ButtonPreset("slot_3", "3"),
            new ButtonPreset("slot_4", "4"),
            new ButtonPreset("slot_5", "5"),
            new ButtonPreset("slot_6", "6"),
            new ButtonPreset("sell", "卖"),
            new ButtonPreset("buy", "买"),
            new ButtonPreset("close_shop", "关"),
            new ButtonPreset("attack", "攻"),
            new ButtonPreset("magic", "法"),
            new ButtonPreset("defense", "防"),
            new ButtonPreset("mingdao", "名刀"),
            new ButtonPreset("revive", "复活"),
            new ButtonPreset("sky", "苍穹"),
            new ButtonPreset("blood", "血手"),
            new ButtonPreset("gold", "金身"),
            new ButtonPreset("flame", "炽热")
    });

    /**
     * Holds only the keys, filled in the same order by the static block below; slotEntries must
     * already be set, which its earlier textual position guarantees.
     */
    public static final ArrayList slotNames = new ArrayList(ListUtils.sizeOrDefault(slotEntries));

    static {
        Iterator iterator = slotEntries.iterator();
        while (iterator.hasNext()) {
            slotNames.add((String) ((ButtonPreset) iterator.next()).first);
        }
    }

    /**
     * Records the screen size, side names, schema version and point JSON that a remote point set
     * was made for; loadButtonPosition uses a point only when all of these match the current
     * state. apply() writes asynchronously.
     */
    public static void saveRemoteAdaptation(Context context, int screenWidth, int screenHeight, String shop, String category, JSONObject points, int schemaVersion) {
        SharedPreferences prefs = context.getSharedPreferences("wzry_quick_equip_settings", Context.MODE_PRIVATE);
        prefs.edit().putInt("remote_adaptation_width", screenWidth).putInt("remote_adaptation_height", screenHeight).putString("remote_adaptation_shop", shop).putString("remote_adaptation_category", category).putInt("remote_adaptation_schema_version", schemaVersion).putString("remote_adaptation_points_json", points.toString()).apply();
    }

    public static ScreenSize getScreenSize(Context context) {
        Rect bounds;
        int width;
        Context applicationContext = context.getApplicationContext();
        WindowManager windowManager = (WindowManager) applicationContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = applicationContext.getResources().getDisplayMetrics();
        ButtonPreset displaySize;
        // From API level 30 the maximum window bounds are read; earlier levels use the display's
        // real metrics.
        if (Build.VERSION.SDK_INT >= 30) {
            bounds = windowManager.getMaximumWindowMetrics().getBounds();
            displaySize = new ButtonPreset(Integer.valueOf(bounds.width()), Integer.valueOf(bounds.height()));
        } else {
            DisplayMetrics displayMetrics2 = new DisplayMetrics();
            windowManager.getDefaultDisplay().getRealMetrics(displayMetrics2);
            displaySize = new ButtonPreset(Integer.valueOf(displayMetrics2.widthPixels), Integer.valueOf(displayMetrics2.heightPixels));
        }
        int rawWidth = ((Number) displaySize.first).intValue();
        int height = ((Number) displaySize.second).intValue();
        // Sizes below 1 are raised to 1, which keeps the later ratio and scale divisions away from
        // zero.
        if (rawWidth < 1) {
            width = 1;
        } else {
            width = rawWidth;
        }
        if (height < 1) {
            height = 1;
        }
        // Width is always the longer side and height the shorter, so a portrait reading of
        // 1080x2400 becomes 2400x1080.
        return new ScreenSize(Math.max(width, height), Math.min(width, height), displayMetrics.density, displayMetrics.densityDpi);
    }

    public static ButtonPosition computeButtonPosition(SharedPreferences prefs, ScreenSize screenSize, String key, String label) {
        ButtonPreset preset;
        // 按坐标方案或屏幕宽高比选择布局规格
        int profileMode = ClampUtilsKt.clampInt(prefs.getInt("coordinate_profile_mode", 0), 0, 4);
        // The stored mode is clamped to 0..4, and mode 4 is folded into mode 1, which uses the
        // ultraWide20_9 spec.
        if (profileMode == 4) {
            profileMode = 1;
        }
        FloatingUtils companion = LayoutSpec.Companion;
        LayoutSpec layoutSpec;
        if (profileMode == 1) {
            layoutSpec = FloatingUtils.createLayout$default(companion, "ultraWide20_9", null, null, null, null, null, null, 131064);
        } else if (profileMode == 2) {
            layoutSpec = companion.narrowUltraWideLayout();
        } else if (profileMode == 3) {
            layoutSpec = FloatingUtils.tablet16x10Layout();
        } else if (profileMode == 4) {
            layoutSpec = FloatingUtils.createLayout$default(companion, "ultraWide20_9", null, null, null, null, null, null, 131064);
        } else {
            // Mode 0 picks a spec by aspect ratio. 1920x1200 (1.6) gets the tablet spec, 2340x1080
            // (about 2.17) gets the narrow spec, and 2400x1080 (about 2.22) gets ultraWide20_9.
            float ratio = (float) screenSize.width / screenSize.height;
            if (ratio < 1.85f) {
                layoutSpec = FloatingUtils.tablet16x10Layout();
            } else if (ratio < 2.195f) {
                layoutSpec = companion.narrowUltraWideLayout();
            } else {
                layoutSpec = FloatingUtils.createLayout$default(companion, "ultraWide20_9", null, null, null, null, null, null, 131064);
            }
        }
        int shopPosition = FloatingUtils.getShopPosition(prefs);
        int categoryPosition = FloatingUtils.getCategoryPosition(prefs);
        // A category position of 1 selects the Right variants of the item buttons, and any other
        // value selects the Left ones; open_shop instead uses the shop position, with 0 for left
        // and anything else for right.
        boolean rightBuy = categoryPosition == 1;
        switch (key) {
            case "attack":
                preset = rightBuy ? layoutSpec.attackRight : layoutSpec.attackLeft;
                break;
            case "magic":
                preset = rightBuy ? layoutSpec.magicRight : layoutSpec.magicLeft;
                break;
            case "defense":
                preset = rightBuy ? layoutSpec.defenseRight : layoutSpec.defenseLeft;
                break;
            case "mingdao":
                preset = rightBuy ? layoutSpec.mingdaoRight : layoutSpec.mingdaoLeft;
                break;
            case "sky":
                preset = rightBuy ? layoutSpec.skyRight : layoutSpec.skyLeft;
                break;
            case "blood":
                preset = rightBuy ? layoutSpec.bloodRight : layoutSpec.bloodLeft;
                break;
            case "revive":
                preset = rightBuy ? layoutSpec.reviveRight : layoutSpec.reviveLeft;
                break;
            case "gold":
                preset = rightBuy ? layoutSpec.goldRight : layoutSpec.goldLeft;
                break;
            case "flame":
                preset = rightBuy ? layoutSpec.flameRight : layoutSpec.flameLeft;
                break;
            case "sell":
                preset = layoutSpec.sell;
                break;
            case "close_shop":
                preset = layoutSpec.closeShop;
                break;
            case "open_shop":
                preset = shopPosition == 0 ? layoutSpec.openShopLeft : layoutSpec.openShopRight;
                break;
            case "slot_1":
                preset = (ButtonPreset) layoutSpec.slots.get(0);
                break;
            case "slot_2":
                preset = (ButtonPreset) layoutSpec.slots.get(1);
                break;
            case "slot_3":
                preset = (ButtonPreset) layoutSpec.slots.get(2);
                break;
            case "slot_4":
                preset = (ButtonPreset) layoutSpec.slots.get(3);
                break;
            case "slot_5":
                preset = (ButtonPreset) layoutSpec.slots.get(4);
                break;
            case "slot_6":
                preset = (ButtonPreset) layoutSpec.slots.get(5);
                break;
            // Any key not listed above, "buy" included, falls back to the buy preset.
            default:
                preset = layoutSpec.buy;
                break;
        }
        // The spec is scaled by height and centred horizontally. For example, a 2400x1080
        // reference on a 2340x1080 screen gives scale = 1 and offsetX = -30, so a preset x of 100 becomes
        // 70 px, or 70/2340.
        float scale = (float) screenSize.height / layoutSpec.referenceHeight;
        float offsetX = (((float) screenSize.width) - (layoutSpec.referenceWidth * scale)) / 2.0f;
        // Both coordinates are clamped to the screen before dividing, so the fractions stay within
        // 0..1. y is scaled without an offset, and the result is tagged "default".
        return new ButtonPosition(key, label, ClampUtilsKt.clamp(((Number) preset.first).floatValue() * scale + offsetX, 0.0f, (float) screenSize.width) / ((float) screenSize.width), ClampUtilsKt.clamp(scale * ((Number) preset.second).floatValue(), 0.0f, (float) screenSize.height) / ((float) screenSize.height), "default");
    }

    public static LinkedHashMap loadAllPositions(Context context, ScreenSize screenSize) {
        SharedPreferences prefs = context.getSharedPreferences("wzry_quick_equip_settings", Context.MODE_PRIVATE);
        Iterable iterable = slotEntries;
        // The map is given a capacity of at least 16, and LinkedHashMap keeps slotEntries order.
        int capacity = CollectionUtil.mapCapacity(ListUtils.sizeOrDefault(iterable));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        for (Object preset : iterable) {
            String key = (String) ((ButtonPreset) preset).first;
            linkedHashMap.put(key, loadButtonPosition(prefs, screenSize, key, (String) ((ButtonPreset) preset).second));
        }
        return linkedHashMap;
    }

    /**
     * 0 maps to "left" and every other value to "right".
     */
    public static String sideName(int side) {
        if (side == 0) {
            return "left";
        }
        return "right";
    }

    public static String buildCalibrationKey(SharedPreferences prefs, ScreenSize screenSize) {
        String sideName = sideName(FloatingUtils.getShopPosition(prefs));
        String sideName2 = sideName(FloatingUtils.getCategoryPosition(prefs));
        // Ties each calibration to the exact screen and side settings. For example, 2400x1080 at
        // 440 dpi with shop left and category right gives calibration_v4_2400x1080_440_left_right,
        // and a change to any part leaves earlier values unread.
        return "calibration_v4_" + screenSize.width + "x" + screenSize.height + "_" + screenSize.densityDpi + "_" + sideName + "_" + sideName2;
    }

    /**
     * A linear search by key that returns the label, or the name itself when the key is unknown or
     * its label is null.
     */
    public static String getSlotLabel(String name) {
        Object obj;
        Iterator it = slotEntries.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            Object next = it.next();
            if (Chars.areEqual(((ButtonPreset) next).first, name)) {
                obj = next;
                break;
            }
        }
        ButtonPreset buttonPosition = (ButtonPreset) obj;
        if (buttonPosition == null) {
            return name;
        }
        String label = (String) buttonPosition.second;
        return label != null ? label : name;
    }

    public static ButtonPosition loadButtonPosition(SharedPreferences prefs, ScreenSize screenSize, String key, String label) {
        Object failure;
        ButtonPosition buttonPosition = null;
        ButtonPosition buttonPosition3;
        // getClass() rejects a null key or label with a NullPointerException.
        key.getClass();
        label.getClass();
        String calibrationKey = buildCalibrationKey(prefs, screenSize);
        // The NaN defaults make a missing value fail the finite check below.
        float savedX = prefs.getFloat(calibrationKey + "_" + key + "_x", Float.NaN);
        float savedY = prefs.getFloat(calibrationKey + "_" + key + "_y", Float.NaN);
        // A local calibration wins when both saved values are finite and lie within 0..1; the
        // clamps then leave them unchanged.
        if (Float.isFinite(savedX) && Float.isFinite(savedY) && 0.0f <= savedX && savedX <= 1.0f && 0.0f <= savedY && savedY <= 1.0f) {
            return new ButtonPosition(key, label, ClampUtilsKt.clamp(savedX, 0.0f, 1.0f), ClampUtilsKt.clamp(savedY, 0.0f, 1.0f), "local");
        }
        String sideName = sideName(FloatingUtils.getShopPosition(prefs));
        String sideName2 = sideName(FloatingUtils.getCategoryPosition(prefs));
        // A remote point is considered only when the schema is 4 and the stored width, height,
        // shop side and category side all equal the current ones.
        if (prefs.getInt("remote_adaptation_schema_version", 0) != 4 || prefs.getInt("remote_adaptation_width", 0) != screenSize.width || prefs.getInt("remote_adaptation_height", 0) != screenSize.height || !Chars.areEqual(prefs.getString("remote_adaptation_shop", ""), sideName) || !Chars.areEqual(prefs.getString("remote_adaptation_category", ""), sideName2)) {
            buttonPosition = null;
        } else {
            String pointsJson = prefs.getString("remote_adaptation_points_json", null);
            remote_block:
            {
                if (pointsJson == null) {
                    buttonPosition = null;
                } else {
                    // A parse error is caught and wrapped in a Failure, which becomes null. A
                    // missing key or an out-of-range value also breaks out of the block with
                    // buttonPosition still null, so each case falls through to the computed
                    // default.
                    try {
                        JSONObject point = new JSONObject(pointsJson).optJSONObject(key);
                        if (point == null) {
                            break remote_block;
                        }
                        float remoteX = (float) point.optDouble("x_percent", Double.NaN);
                        float remoteY = (float) point.optDouble("y_percent", Double.NaN);
                        if (!(Float.isFinite(remoteX) && Float.isFinite(remoteY) && 0.0f <= remoteX && remoteX <= 1.0f && 0.0f <= remoteY && remoteY <= 1.0f)) {
                            break remote_block;
                        }
                        failure = new ButtonPosition(key, label, remoteX, remoteY, "remote");
                    } catch (Throwable error) {
                        failure = new Failure(error);
                    }
                    buttonPosition = failure instanceof Failure ? null : (ButtonPosition) failure;
                }
            }
        }
        // Only a remote point reaches here, since a local one has already returned. A remote buy
        // point is kept only when, in resolved pixels, it lies more than 24 apart from sell
        // horizontally or more than 80 apart vertically. Buy at (1000, 500) and sell at (1010,
        // 560) differ by 10 and 60, so the remote buy point is dropped.
        if (buttonPosition != null) {
            if (!Chars.areEqual(key, "buy")) {
                buttonPosition3 = buttonPosition;
            } else {
                String calibrationKey2 = buildCalibrationKey(prefs, screenSize);
                float sellX = prefs.getFloat(calibrationKey2 + "_sell_x", Float.NaN);
                float sellY = prefs.getFloat(calibrationKey2 + "_sell_y", Float.NaN);
                // Sell is compared at its local calibration when neither saved value is NaN, and
                // otherwise at its computed default.
                ButtonPosition sellPosition = (Float.isNaN(sellX) || Float.isNaN(sellY)) ? computeButtonPosition(prefs, screenSize, "sell", getSlotLabel("sell")) : new ButtonPosition("sell", getSlotLabel("sell"), sellX, sellY, "local");
                ButtonPreset buyPos = buttonPosition.resolve(screenSize);
                ButtonPreset sellPos = sellPosition.resolve(screenSize);
                if (Math.abs(((Number) buyPos.first).intValue() - ((Number) sellPos.first).intValue()) > 24 || Math.abs(((Number) buyPos.second).intValue() - ((Number) sellPos.second).intValue()) > 80) {
                    buttonPosition3 = buttonPosition;
                } else {
                    buttonPosition3 = null;
                }
            }
            if (buttonPosition3 != null) {
                return buttonPosition3;
            }
        }
        // Reached when there is no local or usable remote point, or when a remote buy point was
        // rejected.
        return computeButtonPosition(prefs, screenSize, key, label);
    }
}
