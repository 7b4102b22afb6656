/*
 * Static helpers and variant-switched instance methods that support a floating overlay service.
 * They read bounded settings from SharedPreferences, send action intents to FloatingService, hide
 * or restore its overlay windows during calibration, and build fixed-coordinate ScreenLayout
 * objects for several screen shapes. The service is reached in two ways: by intent when it must
 * start, calibrate or reload, and directly through the static FloatingService.instance and running
 * fields when a live service is changed in place. Alongside these sit general utilities:
 * piecewise-linear interpolation, a compare-and-set removal from the shared ObserverRegistry
 * state, and typeface building with weight-based family lookup. Each instance carries one variant
 * number, and several instance methods switch on it, so one class serves as different
 * implementations of the interfaces it declares.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Typeface;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewManager;
import android.view.WindowManager;
import android.widget.Toast;

import com.example.wzryquickequip.service.FloatingService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FloatingUtils implements IndexMapping, InstallDiagnostics, TypefaceResolver, KeyCommandMapping
{
    /**
     * Chooses the branch taken by the switch-based methods: 25 silences the installer logging, 17
     * makes getBlockSize return 16, 22 forces the sans-serif family in resolveTypeface, and 10
     * selects the base key table in mapKeyEvent. Any other value takes each method's default
     * branch.
     */
    public final int variant;

    public FloatingUtils(int variant)
    {
        super();
        this.variant = variant;
    }

    // Piecewise-linear lookup of |value| in inputs; past the last point the last ratio is extrapolated.
    public final static float interpolate(float value, float[] inputs, float[] outputs) {
        // The lookup works on the magnitude, and the sign is reapplied at the end, so the table
        // only needs non-negative inputs sorted ascending. If inputs are unsorted,
        // Arrays.binarySearch gives no defined result.
        float magnitude = Math.abs(value);
        float sign = Math.signum(value);
        int index = Arrays.binarySearch(inputs, magnitude);
        if (index >= 0) {
            return sign * outputs[index];
        }
        // For a miss, binarySearch returns -(insertion point) - 1. Adding one and negating
        // therefore yields the insertion point, which is the index of the first input above the
        // magnitude. Example: inputs {10, 20} and magnitude 15 give -2, then -1, so upper is 1 and
        // lower is 0.
        index++;
        int upper = -index;
        int lower = upper - 1;
        // The magnitude lies past the last input, so the last output/input ratio is applied to the
        // signed value. Example: inputs {10, 20}, outputs {1, 4}, value 30 gives 4 / 20 * 30 = 6.
        // An empty inputs array also lands here, with lower and length - 1 both -1, and indexing
        // inputs[-1] throws ArrayIndexOutOfBoundsException.
        if (lower >= inputs.length - 1) {
            float lastInput = inputs[inputs.length - 1];
            float lastOutput = outputs[inputs.length - 1];
            // A last input of zero would divide by zero, so the result is 0 instead.
            if (lastInput == 0.0F) {
                return 0.0F;
            }
            return lastOutput / lastInput * value;
        }
        float upperOutput;
        float upperInput;
        float lowerInput;
        float lowerOutput;
        // Below the first input, the segment runs from the origin (0, 0) to the first point.
        // Example: inputs {10, 20}, outputs {1, 4}, value 5 gives fraction 0.5 and result 0.5.
        if (lower == -1) {
            upperInput = inputs[0];
            upperOutput = outputs[0];
            lowerInput = 0.0F;
            lowerOutput = 0.0F;
        } else {
            lowerInput = inputs[lower];
            upperInput = inputs[upper];
            lowerOutput = outputs[lower];
            upperOutput = outputs[upper];
        }
        // Equal neighbouring inputs give fraction 0 instead of dividing by zero, and the clamp
        // keeps the fraction in 0..1. Example: value -15 on inputs {10, 20}, outputs {1, 4}:
        // fraction (15 - 10) / 10 = 0.5, then (4 - 1) * 0.5 + 1 = 2.5, and the sign makes it -2.5.
        float fraction = Math.max(0.0F, Math.min(1.0F, lowerInput == upperInput ? 0.0F : (magnitude - lowerInput) / (upperInput - lowerInput)));
        return ((upperOutput - lowerOutput) * fraction + lowerOutput) * sign;
    }

    // Unlinks the entry from the shared ordered set, retrying until the swap succeeds.
    public static final void updateState(RegistryEntry entry) {
        AtomicValue atomicState;
        LinkedEntrySet oldState;
        LinkedEntrySet newState;
        // Each pass rebuilds the new state from a fresh read of ObserverRegistry.state. If another
        // thread swapped the state in between, compareAndSet fails and the unlink is recomputed
        // from the newer snapshot. The old persistent map is never modified.
        do {
            atomicState = ObserverRegistry.state;
            oldState = (LinkedEntrySet) atomicState.getValue();
            PersistentLinkMap modifiedMap = oldState.links;
            EntryLinks removed = (EntryLinks) modifiedMap.get(entry);
            // The entry is not in the set, so the state is left as is. The loop condition then
            // ends the loop without attempting a compare-and-set.
            if (removed == null) {
                newState = oldState;
            } else {
                Object previous = removed.previous;
                Object next = removed.next;
                TrieNode root = modifiedMap.root;
                // A null entry is looked up under hash 0. The trie returns its same root when
                // nothing was removed, and in that case the map object is kept.
                TrieNode newRoot = root.remove(entry != null ? entry.hashCode() : 0, 0, entry);
                if (root != newRoot) {
                    // Removing the last node leaves no root, so the shared EMPTY map is used in
                    // place of a map with a null root.
                    if (newRoot == null) {
                        modifiedMap = PersistentLinkMap.EMPTY;
                    } else {
                        modifiedMap = new PersistentLinkMap(newRoot, modifiedMap.size - 1);
                    }
                }
                // The entry's neighbours are relinked around it. Reading the links throws if a neighbour
                // recorded in the links is missing from the map.
                Markers end = Markers.END_OF_CHAIN;
                if (previous != end) {
                    Object found = modifiedMap.get(previous);
                    EntryLinks previousLinks = (EntryLinks) found;
                    modifiedMap = modifiedMap.put(previous, new EntryLinks(previousLinks.previous, next));
                }
                if (next != end) {
                    Object found = modifiedMap.get(next);
                    EntryLinks nextLinks = (EntryLinks) found;
                    modifiedMap = modifiedMap.put(next, new EntryLinks(previous, nextLinks.next));
                }
                // The head only moves when the removed entry had no predecessor, and the tail only
                // moves when it had no successor. Example with A-B-C: removing A gives first B and
                // last C. Removing C gives first A and last B. Removing a sole entry gives
                // END_OF_CHAIN for both.
                Object first = previous != end ? oldState.first : next;
                if (next != end) {
                    previous = oldState.last;
                }
                newState = new LinkedEntrySet(first, previous, modifiedMap);
            }
        } while (oldState != newState && !atomicState.compareAndSet(oldState, newState));
    }

    /**
     * With the plain style, the NORMAL weight and no family name, this returns the shared
     * Typeface.DEFAULT. Otherwise it uses the weight-taking Typeface.create, with the named family
     * (or DEFAULT) as base and style 1 meaning italic. An empty but non-null name is passed
     * through to Typeface.create as is.
     */
    public static Typeface createTypeface(String familyName, WeightSpec weight, int style) {
        if (style == 0 && Checks.areEqual(weight, WeightSpec.NORMAL) && (familyName == null || familyName.length() == 0)) {
            return Typeface.DEFAULT;
        }
        return Typeface.create(familyName == null ? Typeface.DEFAULT : Typeface.create(familyName, 0), weight.value, style == 1);
    }

    /**
     * Unlike createTypeface, this applies the weight only through the int style that
     * StyleMapper.toTypefaceStyle derives from weight and style. A non-empty family is resolved
     * with Typeface.create, and otherwise the platform default face of that style is used.
     * resolveTypeface relies on the null-family form to detect fallback faces.
     */
    public static Typeface loadTypeface(String familyName, WeightSpec weight, int style) {
        if (style == 0 && Checks.areEqual(weight, WeightSpec.NORMAL) && (familyName == null || familyName.length() == 0)) {
            return Typeface.DEFAULT;
        }
        int typefaceStyle = StyleMapper.toTypefaceStyle(weight, style);
        if (familyName != null && familyName.length() != 0) {
            return Typeface.create(familyName, typefaceStyle);
        }
        return Typeface.defaultFromStyle(typefaceStyle);
    }

    private void reset()
    {
    }

    private void discardResult(int code, Object data)
    {
    }

    /**
     * Fills a 2400 x 1080 ScreenLayout. Mask bits 0x8, 0x10, 0x20, 0x40, 0x80 and 0x100 replace
     * slots, first, second, third, fourth and fifth with built-in coordinates, and other mask bits
     * are not read. All remaining points are fixed, and the argument order must match the
     * ScreenLayout constructor, as tablet16x10Layout's call does.
     */
    public static ScreenLayout createLayout$default(FloatingUtils owner, String name, List slots, Coordinate first, Coordinate second, Coordinate third, Coordinate fourth, Coordinate fifth, int mask)
    {
        Float sideX = 339.0F;
        Float rightX = 2055.0F;
        Float buttonX = 1995.0F;
        Float middleX = 1586.0F;
        Float topY = 304.0F;
        Float centerY = 411.0F;
        Float bottomY = 512.0F;
        Float rowY = 358.0F;
        Float lowerRowY = 649.0F;
        Float shortcutY = 504.0F;
        List slotList;
        // Example: with bit 0x8 set, the slot list becomes six points on y 949, from x 632 to
        // 1607. Without that bit, the caller's list is used unchanged.
        if ((mask & 8) != 0) {
            Float slotY = 949.0F;
            slotList = ListOps.listOf(new Coordinate[] {
                new Coordinate(632.0F, slotY),
                new Coordinate(829.0F, slotY),
                new Coordinate(1024.0F, slotY),
                new Coordinate(1219.0F, slotY),
                new Coordinate(1412.0F, slotY),
                new Coordinate(1607.0F, slotY)
            });
        } else {
            slotList = slots;
        }
        Coordinate firstPoint = (mask & 0x10) != 0 ? new Coordinate(buttonX, 908.0F) : first;
        Coordinate secondPoint = (mask & 0x20) != 0 ? new Coordinate(buttonX, 1035.0F) : second;
        Coordinate thirdPoint = (mask & 0x40) != 0 ? new Coordinate(2057.0F, 96.0F) : third;
        Coordinate fourthPoint = (mask & 0x80) != 0 ? new Coordinate(189.0F, 480.0F) : fourth;
        Coordinate fifthPoint = (mask & 0x100) != 0 ? new Coordinate(2194.0F, 58.0F) : fifth;
        Coordinate leftTop = new Coordinate(sideX, topY);
        Coordinate leftCenter = new Coordinate(sideX, centerY);
        Coordinate leftBottom = new Coordinate(sideX, bottomY);
        Coordinate rightTop = new Coordinate(rightX, topY);
        Coordinate rightCenter = new Coordinate(rightX, centerY);
        Coordinate rightBottom = new Coordinate(rightX, bottomY);
        Coordinate middleRow = new Coordinate(middleX, rowY);
        Coordinate middleLowerRow = new Coordinate(middleX, lowerRowY);
        Coordinate shortcut = new Coordinate(986.0F, shortcutY);
        Coordinate row1706 = new Coordinate(1706.0F, rowY);
        Coordinate row1211 = new Coordinate(1211.0F, rowY);
        Coordinate row1331 = new Coordinate(1331.0F, rowY);
        Coordinate row1691 = new Coordinate(1691.0F, rowY);
        Coordinate shortcut1093 = new Coordinate(1093.0F, shortcutY);
        Coordinate row1815 = new Coordinate(1815.0F, rowY);
        Coordinate lowerRow1695 = new Coordinate(1695.0F, lowerRowY);
        Coordinate row1333 = new Coordinate(1333.0F, rowY);
        Coordinate row1455 = new Coordinate(1455.0F, rowY);
        return new ScreenLayout(name, 2400.0F, 1080.0F, slotList, firstPoint, secondPoint, thirdPoint, fourthPoint, fifthPoint,
                leftTop, leftCenter, leftBottom, rightTop, rightCenter, rightBottom, middleRow,
                shortcut, row1706, middleLowerRow, row1211, row1331, row1691, shortcut1093, row1815, lowerRow1695, row1333, row1455);
    }

    public static int getCategoryPosition(android.content.SharedPreferences prefs)
    {
        // The stored int, defaulting to 0 when absent, is passed through Ranges.clampInt with
        // bounds 0 and 1 before use.
        return Ranges.clampInt(prefs.getInt("category_position", 0), 0, 1);
    }

    public static float getFloatingItemSize(android.content.SharedPreferences prefs)
    {
        // NaN serves as the "not stored" default, so a NaN that was actually saved is also treated
        // as absent.
        float itemSize = prefs.getFloat("floating_item_size_dp", Float.NaN);
        if (!Float.isNaN(itemSize)) {
            return Ranges.clampFloat(itemSize, 32.0F, 76.0F);
        }

        // When no unified size is stored, the equipment size takes precedence over the slot size,
        // and 44 is used when neither exists. Whichever value wins goes through the same 32..76
        // clamp. Example: only slot_floating_size_dp = 90 stored gives 76.
        float slotSize = prefs.getFloat("slot_floating_size_dp", Float.NaN);
        float equipmentSize = prefs.getFloat("equipment_floating_size_dp", Float.NaN);
        if (!Float.isNaN(equipmentSize)) {
            slotSize = equipmentSize;
        } else if (Float.isNaN(slotSize)) {
            slotSize = 44.0F;
        }
        return Ranges.clampFloat(slotSize, 32.0F, 76.0F);
    }

    public static java.util.Set getStyle1EquipmentIds(android.content.SharedPreferences prefs)
    {
            // Returns null rather than an empty set when the key is missing or blank, or when no
            // token survives filtering. Callers can therefore treat null as "use defaults".
            String stored = prefs.getString("style1_equipment_ids", null);

            if (stored != null && !StringOps.isBlank(stored)) {
                Set validIds = SetOps.setOf(new String[] {
                    "revive", "mingdao", "sky", "blood", "gold", "flame"
                });

                // Example: "sky, gold ,foo,,sky" splits on commas and trims to sky, gold, foo, "",
                // sky. Filtering against the six allowed ids keeps sky, gold and sky, and the set
                // collapses these to {sky, gold}.
                Iterable tokens = StringOps.split(stored, new String[]{ "," });
                ArrayList trimmed = new ArrayList<>(ListOps.sizeOrDefault(tokens));
                for (String item : (Iterable<String>) tokens) {
                    trimmed.add(StringOps.trim(item).toString());
                }

                ArrayList filtered = new ArrayList<>();
                int size = trimmed.size();
                int index = 0;
                while (index < size) {
                    Object value = trimmed.get(index);
                    index++;
                    String id = (String) value;
                    if (!StringOps.isBlank(id) && validIds.contains(id)) {
                        filtered.add(value);
                    }
                }

                Set result = CollectionOps.toSet(filtered);
                if (!result.isEmpty()) {
                    return result;
                }
            }

            return null;
    }

    public static int getShopPosition(android.content.SharedPreferences prefs)
    {
        // Same bounding as the category position, but the default when absent is 1 rather than 0.
        return Ranges.clampInt(prefs.getInt("shop_position", 1), 0, 1);
    }

    public static void refreshSettings(android.content.Context context) {
        // Calling getClass() dereferences the context, so a null context throws
        // NullPointerException before anything else happens.
        context.getClass();
        // The intent is sent only while FloatingService.running is set, so a refresh never starts
        // a stopped service. Settings written while the service is stopped are picked up later,
        // when it next starts.
        if (!FloatingService.running) {
            return;
        }

        Intent refreshIntent = new Intent(context, FloatingService.class);
        refreshIntent.setAction("com.example.wzryquickequip.action.REFRESH_SETTINGS");
        context.startForegroundService(refreshIntent);
    }

    public static void applyCalibrationVisibility(boolean hide) {
        FloatingService service = FloatingService.instance;
        // Without a live service instance, neither hiding nor restoring does anything.
        if (service == null) {
            return;
        }

        if (hide) {
            service.restoreSavedFlags();
            // Every item overlay plus every named overlay except "combo_stop" is hidden.
            // combo_stop keeps its current flags and alpha. Every value must be an OverlayEntry,
            // or the cast below throws.
            Collection lockedOverlays = service.itemViews.values();
            LinkedHashMap unlockedMap = service.comboViews;

            LinkedHashMap filteredMap = new LinkedHashMap<>();

            for (Map.Entry entry : (Set<Map.Entry>) unlockedMap.entrySet()) {
                if (!Checks.areEqual((String) entry.getKey(), "combo_stop")) {
                    filteredMap.put(entry.getKey(), entry.getValue());
                }
            }

            // Item overlays come first in the combined list, followed by the named overlays in
            // LinkedHashMap insertion order. That same order is used to save the flags and to
            // apply them.
            ArrayList allOverlays = CollectionOps.plus(lockedOverlays, (Iterable) filteredMap.values());

            // The original flags are captured only after restoreSavedFlags has run. They are stored
            // on the service so a later call with hide false can put them back.
            ArrayList hiddenOverlays = new ArrayList<>(ListOps.sizeOrDefault(allOverlays));
            int overlayCount = allOverlays.size();
            int setupIndex = 0;
            int overlayIndex = 0;
            while (overlayIndex < overlayCount) {
                Object value = allOverlays.get(overlayIndex);
                overlayIndex++;
                OverlayEntry calibrationView = (OverlayEntry) value;
                hiddenOverlays.add(new SavedOverlayFlags(calibrationView, calibrationView.params.flags));
            }

            service.savedFlags = hiddenOverlays;

            int hiddenCount = hiddenOverlays.size();
            while (setupIndex < hiddenCount) {
                Object value = hiddenOverlays.get(setupIndex);
                setupIndex++;
                SavedOverlayFlags calibrationEntry = (SavedOverlayFlags) value;
                OverlayEntry overlay = calibrationEntry.entry;

                WindowManager.LayoutParams layoutParams = overlay.params;

                // Keep the overlay untouchable and fully transparent while hidden.
                layoutParams.flags = calibrationEntry.flags | 16;

                layoutParams.alpha = 0.0f;

                ViewManager windowManager = service.windowManager;

                // An unset windowManager makes Checks.throwUninitialized run, and throw null then
                // raises a NullPointerException if that call returns. In either case savedFlags
                // has already been replaced with the captured entries.
                if (windowManager == null) {
                    Checks.throwUninitialized("windowManager");
                    throw null;
                }
                windowManager.updateViewLayout(overlay.view, layoutParams);
            }

            return;
        }

        // With hide false, only restoreSavedFlags runs. It also runs when hiding, before any flags
        // are read.
        service.restoreSavedFlags();
    }

    public static void startFloating(android.content.Context p0) {
        // Dereferences the context so that a null one fails at once, before any check runs.
        p0.getClass();

        LaunchStatus status = LaunchChecks.check(p0);

        // Both the launch check and a non-null receipt are required. If the check passes but no
        // receipt loads, the toast still shows status.message, with duration 1, which is
        // Toast.LENGTH_LONG.
        if (status.allowed && LeaseManager.INSTANCE.loadReceiptSafely(p0) != null) {
            Intent startIntent = new Intent(p0, FloatingService.class);
            startIntent.setAction("com.example.wzryquickequip.action.START_FLOATING");
            p0.startForegroundService(startIntent);
            return;
        }

        Toast.makeText(p0, status.message, 1).show();
    }

    /** Removes every saved shop calibration point and its summary, so the layout defaults apply again. */
    public static void resetCalibration(android.content.Context context) {
        SharedPreferences prefs = context.getSharedPreferences("wzry_quick_equip_settings", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // Keys are read from a snapshot given by getAll(), and removals go through a separate
        // editor, so deleting while iterating is allowed. Keys without either prefix are kept.
        for (String key : prefs.getAll().keySet()) {
            if (key.startsWith("calibration_v4_") || key.startsWith("last_calibration_")) {
                editor.remove(key);
            }
        }
        // apply() writes asynchronously. The refresh that follows only reaches a running service,
        // which then reloads without the removed calibration points.
        editor.apply();
        refreshSettings(context);
    }

    public static void startCalibration(android.content.Context context, String hero, boolean feetOnly, int flags) {
        // Bit 0x2 turns quick-chat calibration off, bit 0x4 drops the hero, and bit 0x8 forces
        // combo_feet_only to false. All three extras are always sent, and combo_hero may be null.
        boolean startQuickChatCalibration = (flags & 2) == 0;

        // Example: flags 6 gives quick_chat false and combo_hero null, while combo_feet_only keeps
        // the passed value. Unlike refreshSettings, this sends the intent whether or not the
        // service is running.
        String startComboHero = hero;
        boolean startComboFeetOnly = feetOnly;
        if ((flags & 4) != 0) {
            startComboHero = null;
        }

        if ((flags & 8) != 0) {
            startComboFeetOnly = false;
        }
        Intent startIntent = new Intent(context, FloatingService.class);
        startIntent.setAction("com.example.wzryquickequip.action.START_CALIBRATION");
        startIntent.putExtra("quick_chat", startQuickChatCalibration);
        startIntent.putExtra("combo_hero", startComboHero);
        startIntent.putExtra("combo_feet_only", startComboFeetOnly);
        context.startForegroundService(startIntent);
    }

    public static ScreenLayout tablet16x10Layout()
    {
        // Builds a 1280 x 800 layout named "tablet16_10". Slots are spaced 130 apart on y 670, and
        // side buttons sit at x 82 and 1200 on rows 242, 313 and 381. The argument order must
        // match the ScreenLayout constructor used by createLayout$default.
        Float slotY = 670.0F;
        List slotList = ListOps.listOf(new Coordinate[] {
            new Coordinate(264.0F, slotY),
            new Coordinate(394.0F, slotY),
            new Coordinate(524.0F, slotY),
            new Coordinate(654.0F, slotY),
            new Coordinate(784.0F, slotY),
            new Coordinate(914.0F, slotY)
        });
        Float buttonX = 1169.0F;
        Coordinate firstButton = new Coordinate(buttonX, 702.0F);
        Coordinate secondButton = new Coordinate(buttonX, 644.0F);
        Coordinate topRight = new Coordinate(1207.0F, 101.0F);
        Coordinate leftMiddle = new Coordinate(88.0F, 393.0F);
        Coordinate corner = new Coordinate(1215.0F, 30.0F);
        Float leftX = 82.0F;
        Float topY = 242.0F;
        Float centerY = 313.0F;
        Float bottomY = 381.0F;
        Coordinate leftTop = new Coordinate(leftX, topY);
        Coordinate leftCenter = new Coordinate(leftX, centerY);
        Coordinate leftBottom = new Coordinate(leftX, bottomY);
        Float rightX = 1200.0F;
        Coordinate rightTop = new Coordinate(rightX, topY);
        Coordinate rightCenter = new Coordinate(rightX, centerY);
        Coordinate rightBottom = new Coordinate(rightX, bottomY);
        Float column898 = 898.0F;
        Float rowY = 279.0F;
        Coordinate row898 = new Coordinate(column898, rowY);
        Float shortcutY = 382.0F;
        Coordinate shortcut526 = new Coordinate(526.0F, shortcutY);
        Coordinate row978 = new Coordinate(978.0F, rowY);
        Float lowerRowY = 486.0F;
        Coordinate lowerRow898 = new Coordinate(column898, lowerRowY);
        Coordinate row650 = new Coordinate(650.0F, rowY);
        Coordinate row716 = new Coordinate(716.0F, rowY);
        Float column968 = 968.0F;
        Coordinate row968 = new Coordinate(column968, rowY);
        Coordinate shortcut586 = new Coordinate(586.0F, shortcutY);
        Coordinate row1048 = new Coordinate(1048.0F, rowY);
        Coordinate lowerRow968 = new Coordinate(column968, lowerRowY);
        Coordinate row710 = new Coordinate(710.0F, rowY);
        Coordinate row776 = new Coordinate(776.0F, rowY);
        return new ScreenLayout("tablet16_10", 1280.0F, 800.0F, slotList, firstButton, secondButton, topRight, leftMiddle, corner,
                leftTop, leftCenter, leftBottom, rightTop, rightCenter, rightBottom, row898,
                shortcut526, row978, lowerRow898, row650, row716, row968, shortcut586, row1048, lowerRow968, row710, row776);
    }

    /**
     * Offsets map to themselves in both directions, so a round trip through the two methods
     * returns the input unchanged.
     */
    @Override
    public int originalToTransformed(int offset)
    {
        return offset;
    }

    @Override
    public int transformedToOriginal(int offset)
    {
        return offset;
    }

    /**
     * Layout notifications are accepted and ignored.
     */
    public void onLayoutChanged(LayoutTarget arg0, int arg1, int arg2)
    {
    }

    @Override
    public void onDiagnostic()
    {
        // Variant 25 logs nothing, and every other variant writes the compressed-profile
        // diagnostic at debug level.
        switch (this.variant) {
            case 25:
                break;
            default:
                Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
                break;
        }
    }

    @Override
    public void onResultCode(int arg0, Object arg1)
    {
        switch (this.variant) {
            case 25:
                break;
            default:
                String label;

                // Codes 1-8, 10 and 11 get their names. Any other code, such as 0 or 9, produces
                // an empty label that is still logged at debug level.
                switch (arg0) {
                    case 1:
                        label = "RESULT_INSTALL_SUCCESS";
                    break;
                    case 2:
                        label = "RESULT_ALREADY_INSTALLED";
                    break;
                    case 3:
                        label = "RESULT_UNSUPPORTED_ART_VERSION";
                    break;
                    case 4:
                        label = "RESULT_NOT_WRITABLE";
                    break;
                    case 5:
                        label = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                    break;
                    case 6:
                        label = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                    break;
                    case 7:
                        label = "RESULT_IO_EXCEPTION";
                    break;
                    case 8:
                        label = "RESULT_PARSE_EXCEPTION";
                    break;
                    case 10:
                        label = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                    break;
                    case 11:
                        label = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                    break;
                    default:
                        label = "";
                    break;
                }

                // Codes 6, 7 and 8 are logged as errors with arg1 cast to Throwable, and all other
                // codes are logged at debug level. For those three codes, arg1 must be a Throwable
                // or null, or the cast throws ClassCastException. Example: code 7 with an
                // IOException logs "RESULT_IO_EXCEPTION" with its stack trace.
                if (arg0 != 6 && arg0 != 7) {
                    if (arg0 != 8) {
                        Log.d("ProfileInstaller", label);
                        break;
                    }
                }

                Log.e("ProfileInstaller", label, (Throwable) arg1);
                break;
        }
    }

    public int getBlockSize()
    {
        // Variant 17 returns 16, and every other variant returns 8.
        switch (this.variant) {
            case 17:
                return 16;
            default:
                return 8;
        }
    }

    public Signature[] getSignatures(PackageManager arg0, String packageName) throws PackageManager.NameNotFoundException
    {
        // getPackageInfo throws NameNotFoundException for a package that is not installed, and the
        // exception propagates to the caller.
        return arg0.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }

    public Typeface resolveTypeface(FamilySpec family, WeightSpec weight, int plain) {
        switch (this.variant) {
            // Variant 22 ignores both the family and the weight bucket and always asks for
            // sans-serif.
            case 22:
                return createTypeface("sans-serif", weight, plain);
            default:
                // Integer division buckets the weight by hundreds. Examples: 100 gives thin, 300
                // gives light, 400 gives sans-serif, 500 gives medium, 700 gives sans-serif, and
                // 900 gives black. Values from 1100 up, and -100 and below, also map to
                // sans-serif. Values from -99 to 99 truncate to 0 and get thin.
                int weightIndex = weight.value / 100;

                String candidateFamily;
                if (weightIndex >= 0 && weightIndex < 2) {
                    candidateFamily = "sans-serif-thin";
                } else if (2 <= weightIndex && weightIndex < 4) {
                    candidateFamily = "sans-serif-light";
                } else if (weightIndex == 4) {
                    candidateFamily = "sans-serif";
                } else if (weightIndex == 5) {
                    candidateFamily = "sans-serif-medium";
                } else if (6 > weightIndex || weightIndex >= 8) {
                    candidateFamily = 8 <= weightIndex && weightIndex < 11
                            ? "sans-serif-black"
                            : "sans-serif";
                } else {
                    candidateFamily = "sans-serif";
                }

                Typeface resolved = null;
                // Every branch above assigns a non-empty literal, so this test always passes.
                if (candidateFamily.length() != 0) {
                    Typeface exact = loadTypeface(candidateFamily, weight, plain);
                    // Accept the named face only if the platform did not silently substitute the default one.
                    if (!Checks.areEqual(exact, Typeface.create(Typeface.DEFAULT, StyleMapper.toTypefaceStyle(weight, plain)))
                            && !Checks.areEqual(exact, loadTypeface(null, weight, plain))) {
                        resolved = exact;
                    }
                }

                // When the candidate resolves to a default face, the plain sans-serif family with
                // the same weight and style is used instead.
                return resolved == null ? loadTypeface("sans-serif", weight, plain) : resolved;
        }
    }

    public TmpLocaleEnum mapKeyEvent(KeyEvent event) {
        TmpLocaleEnum selectLineEnd = TmpLocaleEnum.SELECT_LINE_END;
        TmpLocaleEnum selectLineStart = TmpLocaleEnum.SELECT_LINE_START;
        TmpLocaleEnum deletePrevChar = TmpLocaleEnum.DELETE_PREV_CHAR;
        // Variant 10 is a self-contained base table. The default branch handles Alt, Ctrl and
        // Shift+Home/End combinations and hands anything it does not map to
        // DefaultSettings.defaultSettings.mapping. A null return means the event has no command.
        switch (this.variant) {
            case 10:
                {
                    boolean ctrlPressed = event.isCtrlPressed();
                    TmpLocaleEnum redo = TmpLocaleEnum.REDO;
                    // With Ctrl and Shift held together, only Z maps, to redo. Every other
                    // Ctrl+Shift key returns null at the end of this block.
                    if (!ctrlPressed || !event.isShiftPressed()) {
                        boolean ctrlOnly = event.isCtrlPressed();
                        TmpLocaleEnum copy = TmpLocaleEnum.COPY;
                        TmpLocaleEnum cut = TmpLocaleEnum.CUT;
                        TmpLocaleEnum paste = TmpLocaleEnum.PASTE;
                        if (ctrlOnly) {
                            // Ctrl combinations are read through KeyEvents.keyOf, while the other
                            // groups use KeyCodes.fromKeyCode on the raw key code. Ctrl+C or
                            // Ctrl+Insert copies, and Ctrl+V leaves this chain and reaches the
                            // shared paste return below.
                            long key = KeyEvents.keyOf(event);
                            if (KeyIds.matches(key, KeyIds.KEY_C) || KeyIds.matches(key, KeyIds.INSERT)) {
                                return copy;
                            }
                            if (!KeyIds.matches(key, KeyIds.KEY_V)) {
                                if (KeyIds.matches(key, KeyIds.KEY_X)) {
                                    return cut;
                                }
                                if (KeyIds.matches(key, KeyIds.KEY_A)) {
                                    return TmpLocaleEnum.SELECT_ALL;
                                }
                                if (KeyIds.matches(key, KeyIds.KEY_Y)) {
                                    return redo;
                                }
                                if (KeyIds.matches(key, KeyIds.KEY_Z)) {
                                    return TmpLocaleEnum.UNDO;
                                }
                                return null;
                            }
                        } else {
                            if (event.isCtrlPressed()) {
                                return null;
                            }
                            if (event.isShiftPressed()) {
                                long key = KeyCodes.fromKeyCode(event.getKeyCode());
                                if (KeyIds.matches(key, KeyIds.LEFT)) {
                                    return TmpLocaleEnum.SELECT_LEFT_CHAR;
                                }
                                if (KeyIds.matches(key, KeyIds.RIGHT)) {
                                    return TmpLocaleEnum.SELECT_RIGHT_CHAR;
                                }
                                if (KeyIds.matches(key, KeyIds.UP)) {
                                    return TmpLocaleEnum.SELECT_UP;
                                }
                                if (KeyIds.matches(key, KeyIds.DOWN)) {
                                    return TmpLocaleEnum.SELECT_DOWN;
                                }
                                if (KeyIds.matches(key, KeyIds.PAGE_UP)) {
                                    return TmpLocaleEnum.SELECT_PAGE_UP;
                                }
                                if (KeyIds.matches(key, KeyIds.PAGE_DOWN)) {
                                    return TmpLocaleEnum.SELECT_PAGE_DOWN;
                                }
                                if (KeyIds.matches(key, KeyIds.HOME)) {
                                    return selectLineStart;
                                }
                                if (KeyIds.matches(key, KeyIds.END)) {
                                    return selectLineEnd;
                                }
                                // Shift+Insert is not returned here but falls through to the
                                // shared paste return.
                                if (!KeyIds.matches(key, KeyIds.INSERT)) {
                                    return null;
                                }
                            } else {
                                long key = KeyCodes.fromKeyCode(event.getKeyCode());
                                if (KeyIds.matches(key, KeyIds.LEFT)) {
                                    return TmpLocaleEnum.LEFT_CHAR;
                                }
                                if (KeyIds.matches(key, KeyIds.RIGHT)) {
                                    return TmpLocaleEnum.RIGHT_CHAR;
                                }
                                if (KeyIds.matches(key, KeyIds.UP)) {
                                    return TmpLocaleEnum.UP;
                                }
                                if (KeyIds.matches(key, KeyIds.DOWN)) {
                                    return TmpLocaleEnum.DOWN;
                                }
                                if (KeyIds.matches(key, KeyIds.CENTER)) {
                                    return TmpLocaleEnum.CENTER;
                                }
                                if (KeyIds.matches(key, KeyIds.PAGE_UP)) {
                                    return TmpLocaleEnum.PAGE_UP;
                                }
                                if (KeyIds.matches(key, KeyIds.PAGE_DOWN)) {
                                    return TmpLocaleEnum.PAGE_DOWN;
                                }
                                if (KeyIds.matches(key, KeyIds.HOME)) {
                                    return TmpLocaleEnum.LINE_START;
                                }
                                if (KeyIds.matches(key, KeyIds.END)) {
                                    return TmpLocaleEnum.LINE_END;
                                }
                                if (KeyIds.matches(key, KeyIds.ENTER) || KeyIds.matches(key, KeyIds.NUMPAD_ENTER)) {
                                    return TmpLocaleEnum.NEW_LINE;
                                }
                                if (KeyIds.matches(key, KeyIds.BACKSPACE)) {
                                    return deletePrevChar;
                                }
                                if (KeyIds.matches(key, KeyIds.DELETE)) {
                                    return TmpLocaleEnum.DELETE_NEXT_CHAR;
                                }
                                // The dedicated paste key falls through to the shared paste
                                // return. Cut, copy and tab are returned directly.
                                if (!KeyIds.matches(key, KeyIds.PASTE)) {
                                    if (KeyIds.matches(key, KeyIds.CUT)) {
                                        return cut;
                                    }
                                    if (KeyIds.matches(key, KeyIds.COPY)) {
                                        return copy;
                                    }
                                    if (KeyIds.matches(key, KeyIds.TAB)) {
                                        return TmpLocaleEnum.TAB;
                                    }
                                    return null;
                                }
                            }
                        }
                        return paste;
                    }
                    if (!KeyIds.matches(KeyCodes.fromKeyCode(event.getKeyCode()), KeyIds.KEY_Z)) {
                        return null;
                    }
                    return redo;
                }
            default:
                {
                    TmpLocaleEnum mappedKey;
                    // Alt arrow keys move by line edge or document end, and adding Shift makes the
                    // same moves select. Any other key leaves mappedKey null, so the second table
                    // below is consulted.
                    if (event.isShiftPressed() && event.isAltPressed()) {
                        long key = KeyCodes.fromKeyCode(event.getKeyCode());
                        if (KeyIds.matches(key, KeyIds.LEFT)) {
                            mappedKey = TmpLocaleEnum.SELECT_LINE_LEFT;
                        } else if (KeyIds.matches(key, KeyIds.RIGHT)) {
                            mappedKey = TmpLocaleEnum.SELECT_LINE_RIGHT;
                        } else if (KeyIds.matches(key, KeyIds.UP)) {
                            mappedKey = TmpLocaleEnum.SELECT_HOME;
                        } else if (KeyIds.matches(key, KeyIds.DOWN)) {
                            mappedKey = TmpLocaleEnum.SELECT_END;
                        } else {
                            mappedKey = null;
                        }
                    } else if (event.isAltPressed()) {
                        long key = KeyCodes.fromKeyCode(event.getKeyCode());
                        if (KeyIds.matches(key, KeyIds.LEFT)) {
                            mappedKey = TmpLocaleEnum.LINE_LEFT;
                        } else if (KeyIds.matches(key, KeyIds.RIGHT)) {
                            mappedKey = TmpLocaleEnum.LINE_RIGHT;
                        } else if (KeyIds.matches(key, KeyIds.UP)) {
                            mappedKey = TmpLocaleEnum.HOME;
                        } else if (KeyIds.matches(key, KeyIds.DOWN)) {
                            mappedKey = TmpLocaleEnum.END;
                        } else {
                            mappedKey = null;
                        }
                    } else {
                        mappedKey = null;
                    }

                    if (mappedKey == null) {
                        // The mapping object must be a FloatingUtils, or the cast below throws
                        // ClassCastException. It answers any event left null by both tables.
                        KeyMappingHolder defaultSettings = DefaultSettings.defaultSettings;

                        // The initial value matters: in the Shift branch, End is matched only by
                        // leaving this value in place, so Shift+End yields SELECT_LINE_END.
                        // Example: Shift+Alt+Home is not an arrow, so the first table gives null,
                        // and the Shift branch here maps it to SELECT_LINE_START.
                        TmpLocaleEnum fallback = selectLineEnd;
                        if (event.isShiftPressed() && event.isCtrlPressed()) {
                            long key = KeyCodes.fromKeyCode(event.getKeyCode());
                            if (KeyIds.matches(key, KeyIds.LEFT)) {
                                fallback = TmpLocaleEnum.SELECT_LEFT_WORD;
                            } else if (KeyIds.matches(key, KeyIds.RIGHT)) {
                                fallback = TmpLocaleEnum.SELECT_RIGHT_WORD;
                            } else if (KeyIds.matches(key, KeyIds.UP)) {
                                fallback = TmpLocaleEnum.SELECT_PREV_PARAGRAPH;
                            } else if (KeyIds.matches(key, KeyIds.DOWN)) {
                                fallback = TmpLocaleEnum.SELECT_NEXT_PARAGRAPH;
                            } else {
                                fallback = null;
                            }
                        } else if (event.isCtrlPressed()) {
                            long key = KeyCodes.fromKeyCode(event.getKeyCode());
                            if (KeyIds.matches(key, KeyIds.LEFT)) {
                                fallback = TmpLocaleEnum.LEFT_WORD;
                            } else if (KeyIds.matches(key, KeyIds.RIGHT)) {
                                fallback = TmpLocaleEnum.RIGHT_WORD;
                            } else if (KeyIds.matches(key, KeyIds.UP)) {
                                fallback = TmpLocaleEnum.PREV_PARAGRAPH;
                            } else if (KeyIds.matches(key, KeyIds.DOWN)) {
                                fallback = TmpLocaleEnum.NEXT_PARAGRAPH;
                            } else if (KeyIds.matches(key, KeyIds.KEY_H)) {
                                fallback = deletePrevChar;
                            } else if (KeyIds.matches(key, KeyIds.DELETE)) {
                                fallback = TmpLocaleEnum.DELETE_NEXT_WORD;
                            } else if (KeyIds.matches(key, KeyIds.BACKSPACE)) {
                                fallback = TmpLocaleEnum.DELETE_PREV_WORD;
                            } else if (KeyIds.matches(key, KeyIds.BACKSLASH)) {
                                fallback = TmpLocaleEnum.DESELECT;
                            } else {
                                fallback = null;
                            }
                        } else if (event.isShiftPressed()) {
                            long key = KeyCodes.fromKeyCode(event.getKeyCode());
                            if (KeyIds.matches(key, KeyIds.HOME)) {
                                fallback = selectLineStart;
                            } else if (!KeyIds.matches(key, KeyIds.END)) {
                                fallback = null;
                            }
                        } else if (event.isAltPressed()) {
                            // Only plain Alt reaches this branch. Alt+Backspace and Alt+Delete
                            // therefore end up here after the Alt arrow table above returned null.
                            long key = KeyCodes.fromKeyCode(event.getKeyCode());
                            if (KeyIds.matches(key, KeyIds.BACKSPACE)) {
                                fallback = TmpLocaleEnum.DELETE_FROM_LINE_START;
                            } else if (KeyIds.matches(key, KeyIds.DELETE)) {
                                fallback = TmpLocaleEnum.DELETE_TO_LINE_END;
                            } else {
                                fallback = null;
                            }
                        } else {
                            fallback = null;
                        }

                        // Anything still unmapped is resolved by the default mapping, and its
                        // result, including null, is returned as is.
                        if (fallback == null) {
                            mappedKey = ((FloatingUtils) defaultSettings.mapping).mapKeyEvent(event);
                        } else {
                            mappedKey = fallback;
                        }
                    }
                    return mappedKey;
                }
        }
    }

    public ScreenLayout narrowUltraWideLayout()
    {
        // Six slots on y 949 at roughly 202-pixel steps from x 640, with the side buttons at x
        // 2010 on rows 998 and 1035.
        Float slotY = 949.0F;
        List slotList = ListOps.listOf(new Coordinate[] {
            new Coordinate(640.0F, slotY),
            new Coordinate(842.0F, slotY),
            new Coordinate(1045.0F, slotY),
            new Coordinate(1248.0F, slotY),
            new Coordinate(1450.0F, slotY),
            new Coordinate(1654.0F, slotY)
        });
        Float buttonX = 2010.0F;
        Coordinate firstButton = new Coordinate(buttonX, 998.0F);
        Coordinate secondButton = new Coordinate(buttonX, 1035.0F);
        Coordinate topRight = new Coordinate(2070.0F, 95.0F);
        Coordinate leftMiddle = new Coordinate(196.0F, 442.0F);
        // Mask 130560 equals 255 * 512, so bits 0x8 through 0x100 are all clear. The slot list and
        // all five points given here are used, and the 2400 x 1080 frame and remaining fixed
        // points come from createLayout$default.
        return createLayout$default(this, "narrowUltraWide", slotList, firstButton, secondButton, topRight, leftMiddle, new Coordinate(2215.0F, 58.0F), 130560);
    }

}
