/*
 * Builds timed touch-gesture plans for a hero's combo from button positions calibrated per hero
 * and per screen and stored in SharedPreferences. buildComboPlan resolves the combo and builds its
 * steps and the set of buttons they touch. It refuses to go on until every such button has a saved
 * position, then scales the stored fractions to pixels, derives an aim direction and turns each
 * step into TimedAction taps or drags before checking the gap list. loadButtonPositions merges
 * saved fractions with defaultButtonLayouts and marks each entry "local" or "default". Gap, hero,
 * button-selection and direction settings all live under "combo_v1_" keys.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.example.wzryquickequip.service.WzryAccessibilityService;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ComboConfig {

    /**
     * Maps each button key to a ButtonPreset whose first is the display label and whose second is
     * the default position as fractions of screen width and height; entries keep the array's
     * insertion order.
     */
    public static final LinkedHashMap defaultButtonLayouts;

    static {
        // Positions are fractions, so A at (0.91, 0.84) lands at 91% of the width and 84% of the
        // height on any screen.
        ButtonPreset[] presets = new ButtonPreset[]{new ButtonPreset("A", new ButtonPreset("普攻", new Point2D(0.91f, 0.84f))), new ButtonPreset("1", new ButtonPreset("一技能", new Point2D(0.73f, 0.87f))), new ButtonPreset("2", new ButtonPreset("二技能", new Point2D(0.8f, 0.67f))), new ButtonPreset("3", new ButtonPreset("三技能", new Point2D(0.9f, 0.49f))), new ButtonPreset("4", new ButtonPreset("四技能", new Point2D(0.94f, 0.32f))), new ButtonPreset("F", new ButtonPreset("闪现", new Point2D(0.63f, 0.88f))), new ButtonPreset("joystick", new ButtonPreset("摇杆", new Point2D(0.15f, 0.79f))), new ButtonPreset("aim_feet", new ButtonPreset("人物脚下", new Point2D(0.5f, 0.575f)))};
        LinkedHashMap map = new LinkedHashMap(CollectionUtil.mapCapacity(8));
        CollectionUtil.putAll(map, presets);
        defaultButtonLayouts = map;
    }

    /**
     * Calibration keys are per hero and per screen, e.g. hero daji at 2400x1080 and 480 dpi gives
     * combo_v1_daji_2400_1080_480.
     */
    public static String keyPrefix(String hero, ScreenSize screenSize) {
        return "combo_v1_" + hero + "_" + screenSize.width + "_" + screenSize.height + "_" + screenSize.densityDpi;
    }

    /**
     * Converts the dp size to pixels and rounds the fractional start to a pixel. It clamps the
     * start so the element fits on screen, with maxStart floored at 0 when the element is wider
     * than total, and returns the element's center as a fraction. Example: total 1080, density 3,
     * sizeDp 40 gives sizePx 120; fraction 0.95 gives start 1026, maxStart 960, clamped 960,
     * center (60 + 960) / 1080 ≈ 0.944. When useSaved is set, a value stored under
     * prefix_center_name takes precedence.
     */
    public static final float centerFraction(ScreenSize screenSize, boolean useSaved, SharedPreferences sharedPreferences, String prefix, String name, float fraction, int total, int sizeDp) {
        int sizePx = CommonUtil.roundToInt(sizeDp * screenSize.density);
        float totalFloat = total;
        int start = CommonUtil.roundToInt(fraction * totalFloat);
        int maxStart = total - sizePx;
        float center = (sizePx / 2.0f + ClampUtilsKt.clampInt(start, 0, maxStart < 0 ? 0 : maxStart)) / totalFloat;
        return useSaved ? sharedPreferences.getFloat(prefix + "_center_" + name, center) : center;
    }

    /**
     * Errors are raised through ErrorUtil or IllegalArgumentException; the null returns follow
     * those calls.
     */
    public static ComboPlan buildComboPlan(WzryAccessibilityService wzryAccessibilityService, ComboRequest comboRequest, ScreenSize screenSize, Point2D directionAnchor) {
        AttackDirection attackDirection;
        SharedPreferences sharedPreferences = getSettings(wzryAccessibilityService);
        HeroInfo heroInfo = ComboDatabase.findComboById(comboRequest.id);
        String comboId = heroInfo.id;
        String hero = heroInfo.heroId;
        // Only waner reads a stored attack direction; every other hero uses RIGHT90.
        if (ObjectChecks.areEqual(hero, "waner")) {
            attackDirection = loadWanerDirection(sharedPreferences);
        } else {
            attackDirection = AttackDirection.RIGHT90;
        }
        // The z angle comes from preferences and defaults to 45 degrees.
        AbstractList steps = ComboDatabase.buildSteps(heroInfo, sharedPreferences.getFloat("combo_v1_z_angle", 45.0f), attackDirection);
        // With aimFeetOnly false, this holds positions for every button used by any combo of the
        // hero, not just this one.
        LinkedHashMap buttonPositions = loadButtonPositions(wzryAccessibilityService, hero, screenSize, false);
        LinkedSet path = ComboDatabase.buildPath(steps);
        ArrayList uncalibrated = new ArrayList();
        Iterator it = path.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            ButtonPosition buttonPosition = (ButtonPosition) buttonPositions.get((String) next);
            // A button counts as calibrated only when its position came from preferences
            // ("local"); a key absent from the map is treated as uncalibrated too.
            if (!ObjectChecks.areEqual(buttonPosition != null ? buttonPosition.source : null, "local")) {
                uncalibrated.add(next);
            }
        }
        ArrayList labels = new ArrayList(CollectionUtilsKt.collectionSizeOrDefault(uncalibrated));
        int uncalibratedCount = uncalibrated.size();
        int uncalibratedIndex = 0;
        while (uncalibratedIndex < uncalibratedCount) {
            String name = (String) uncalibrated.get(uncalibratedIndex);
            uncalibratedIndex++;
            // The error message shows the preset's label where one exists and the raw key
            // otherwise.
            ButtonPreset buttonPreset = (ButtonPreset) defaultButtonLayouts.get(name);
            if (buttonPreset != null) {
                String label = (String) buttonPreset.first;
                if (label != null) {
                    name = label;
                }
            }
            labels.add(name);
        }
        if (!labels.isEmpty()) {
            ErrorUtil.illegalState("请先校准：" + CollectionExtKt.joinToString(labels, "、", null, null, null, 62));
            return null;
        }
        LinkedHashMap scaledPositions = scalePositions(buttonPositions, screenSize);
        // Targeted heroes aim along the line from the calibrated aim_feet point to
        // directionAnchor; other heroes use a fixed or direction-based vector.
        boolean targetedHero = ComboDatabase.isTargetedHero(hero);
        Point2D direction;
        if (targetedHero) {
            Point2D aimFeet = loadAimFeetPosition(wzryAccessibilityService, hero, screenSize);
            float dx = directionAnchor.x - aimFeet.x;
            float dy = directionAnchor.y - aimFeet.y;
            float distance = (float) Math.hypot(dx, dy);
            // Rejects a non-finite distance (NaN fails the <= test) and an anchor closer than 4
            // pixels, where the unit vector would be unstable. For example, dx 3 and dy 0 is
            // rejected.
            if (!(Math.abs(distance) <= Float.MAX_VALUE) || distance < 4.0f) {
                ErrorUtil.illegalArgument("连招圆片太靠近人物脚下，请移远一些");
                return null;
            }
            Point2D normalized = new Point2D(dx / distance, dy / distance);
            // For flash skill combos, y is divided by 0.696 and the vector is renormalized, which
            // tilts it toward vertical. Example: (0.6, 0.8) becomes (0.6, 1.149) with length ≈
            // 1.297, giving ≈ (0.463, 0.886).
            if (ComboDatabase.flashSkillIds.contains(comboId)) {
                float nx = normalized.x;
                float ny = normalized.y / 0.696f;
                float length = (float) Math.hypot(nx, ny);
                normalized = new Point2D(nx / length, ny / length);
            }
            direction = normalized;
        } else {
            if (ObjectChecks.areEqual(comboId, "waner_direction")) {
                double radians = Math.toRadians(attackDirection.degrees);
                // Rotates the up vector (0, -1) by the direction's degrees, which reduces to (sin
                // r, -cos r); 90 degrees gives (1, 0).
                direction = new Point2D((float) ((0.0d * Math.cos(radians)) - (Math.sin(radians) * (-1.0d))), (float) ((Math.sin(radians) * 0.0d) + (Math.cos(radians) * (-1.0d))));
            } else {
                // Straight up in screen coordinates, where y grows downward.
                direction = new Point2D(0.0f, -1.0f);
            }
        }
        List gaps = loadGaps(sharedPreferences, heroInfo);
        int width = screenSize.width;
        int height = screenSize.height;
        // Swipes last 150 ms below API 30 and 50 ms from API 30 on.
        long swipeDuration = Build.VERSION.SDK_INT < 30 ? 150L : 50L;
        // Requires exactly one gap between each pair of consecutive steps; empty steps or any
        // other count fall through to the mismatch error below.
        if (!steps.isEmpty() && gaps.size() == steps.size() - 1) {
            Iterator dashIterator = steps.iterator();
            int dashIndex = 0;
            // Finds the index of the first DASH step, or -1 when there is none.
            while (true) {
                if (!dashIterator.hasNext()) {
                    dashIndex = -1;
                    break;
                }
                if (((ComboStep) dashIterator.next()).action == ActionType.DASH) {
                    break;
                }
                dashIndex++;
            }
            // True when any step carries an extra joystick angle; this changes tap durations and
            // suppresses the tap after a dash.
            boolean hasJoystickStep = false;
            if (!steps.isEmpty()) {
                Iterator joystickIterator = steps.iterator();
                while (joystickIterator.hasNext()) {
                    if (((ComboStep) joystickIterator.next()).extraAngle != null) {
                        hasJoystickStep = true;
                        break;
                    }
                }
            }
            ArrayList actions = new ArrayList(CollectionUtilsKt.collectionSizeOrDefault(steps));
            Iterator stepIterator = steps.iterator();
            int stepIndex = 0;
            while (stepIterator.hasNext()) {
                Object next = stepIterator.next();
                int nextIndex = stepIndex + 1;
                // Guards against the step counter overflowing int.
                if (stepIndex < 0) {
                    CollectionUtilsKt.throwIndexOverflow();
                    throw null;
                }
                ComboStep comboStep = (ComboStep) next;
                Point2D point = ComboDatabase.getPoint(scaledPositions, width, height, comboStep.key);
                // Each step's own angle rotates the shared aim direction.
                Point2D rotated = direction.rotate(comboStep.angle);
                int ordinal = comboStep.action.ordinal();
                List timedActions;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                ErrorUtil.noWhenBranchMatched();
                                return null;
                            }
                            // dash: drag the joystick, optionally followed by a tap on the step's button
                            ArrayListBuilder builder = CollectionUtilsKt.createListBuilder();
                            List joystickDrag = CollectionUtilsKt.listOfAll(new Point2D[]{ComboDatabase.getPoint(scaledPositions, width, height, "joystick"), ComboDatabase.clampDragPoint(steps, width, height, scaledPositions, "joystick", rotated)});
                            builder.add(new TimedAction(joystickDrag, 0L, comboStep.duration));
                            // The follow-up tap happens only on the first dash, and only when no
                            // step drives the joystick.
                            if (stepIndex == dashIndex && !hasJoystickStep) {
                                List tap = CollectionUtilsKt.listOfOne(point);
                                builder.add(new TimedAction(tap, 0L, 50L));
                            }
                            timedActions = CollectionUtilsKt.buildList(builder);
                        } else {
                            // This branch drags from the button in the direction opposite to the
                            // rotated vector, over swipeDuration.
                            Point2D[] points = new Point2D[2];
                            points[0] = point;
                            points[1] = ComboDatabase.clampDragPoint(steps, width, height, scaledPositions, comboStep.key, new Point2D(-rotated.x, -rotated.y));
                            List drag = CollectionUtilsKt.listOfAll(points);
                            timedActions = CollectionUtilsKt.listOfOne(new TimedAction(drag, 0L, swipeDuration));
                        }
                    } else {
                        // This branch drags from the button along the rotated vector and, when the
                        // step has an extra angle, adds a joystick drag.
                        ArrayListBuilder builder = CollectionUtilsKt.createListBuilder();
                        List drag = CollectionUtilsKt.listOfAll(new Point2D[]{point, ComboDatabase.clampDragPoint(steps, width, height, scaledPositions, comboStep.key, rotated)});
                        builder.add(new TimedAction(drag, 0L, swipeDuration));
                        Number joystickAngle = comboStep.extraAngle;
                        if (joystickAngle != null) {
                            float angle = joystickAngle.floatValue();
                            List joystickDrag = CollectionUtilsKt.listOfAll(new Point2D[]{ComboDatabase.getPoint(scaledPositions, width, height, "joystick"), ComboDatabase.clampDragPoint(steps, width, height, scaledPositions, "joystick", direction.rotate(angle))});
                            // The joystick direction is the unrotated aim direction turned by
                            // extraAngle. It is given swipeDuration + 50 as its second argument
                            // where every other action uses 0.
                            builder.add(new TimedAction(joystickDrag, swipeDuration + 50L, comboStep.duration));
                        }
                        timedActions = CollectionUtilsKt.buildList(builder);
                    }
                } else {
                    List tap = CollectionUtilsKt.listOfOne(point);
                    // Taps are held for the step's duration only in combos with a joystick step;
                    // otherwise they last 50 ms.
                    long duration = hasJoystickStep ? comboStep.duration : 50L;
                    timedActions = CollectionUtilsKt.listOfOne(new TimedAction(tap, 0L, duration));
                }
                actions.add(new ComboAction(comboStep.key, timedActions));
                stepIndex = nextIndex;
            }
            Iterator gapIterator = gaps.iterator();
            int gapIndex = 0;
            while (gapIterator.hasNext()) {
                Object gap = gapIterator.next();
                int nextGapIndex = gapIndex + 1;
                if (gapIndex < 0) {
                    CollectionUtilsKt.throwIndexOverflow();
                    throw null;
                }
                // Gap i follows step i. It must be at least 50 ms, or the step's duration when
                // step i is a dash, and at most 5000 ms. Example: a 30 ms first gap after a tap
                // throws with "第 1 段" and minimum 50.
                long gapValue = ((Number) gap).longValue();
                long minimum = 50;
                if (((ComboStep) steps.get(gapIndex)).action == ActionType.DASH) {
                    minimum = ((ComboStep) steps.get(gapIndex)).duration;
                }
                if (minimum > gapValue || gapValue >= 5001) {
                    throw new IllegalArgumentException(("第 " + nextGapIndex + " 段间隔至少 " + minimum + " 毫秒").toString());
                }
                gapIndex = nextGapIndex;
            }
            return new ComboPlan(actions, gaps);
        }
        ErrorUtil.illegalArgument("连招动作与间隔不匹配");
        return null;
    }

    /**
     * Reads ganjiang's horizontal range percent per screen. When none is stored, it falls back to
     * the shared _range_percent value (default 100). Both values are clamped to 70..200, so a
     * stored 250 yields 200.
     */
    public static int rangePercentX(SharedPreferences sharedPreferences, ScreenSize screenSize) {
        return ClampUtilsKt.clampInt(sharedPreferences.getInt(keyPrefix("ganjiang", screenSize) + "_range_percent_x", ClampUtilsKt.clampInt(sharedPreferences.getInt(keyPrefix("ganjiang", screenSize) + "_range_percent", 100), 70, 200)), 70, 200);
    }

    /**
     * Same lookup as rangePercentX, with the _y key instead of _x.
     */
    public static int rangePercentY(SharedPreferences sharedPreferences, ScreenSize screenSize) {
        return ClampUtilsKt.clampInt(sharedPreferences.getInt(keyPrefix("ganjiang", screenSize) + "_range_percent_y", ClampUtilsKt.clampInt(sharedPreferences.getInt(keyPrefix("ganjiang", screenSize) + "_range_percent", 100), 70, 200)), 70, 200);
    }

    public static SharedPreferences getSettings(Context context) {
        // All combo settings share this one private preferences file.
        return context.getSharedPreferences("wzry_quick_equip_settings", Context.MODE_PRIVATE);
    }

    /**
     * Validates the list before opening the editor, so a rejected list writes nothing. Each gap is
     * stored under combo_v1_gap_<combo id>_<index>, and apply() commits without blocking.
     */
    public static void saveGaps(SharedPreferences sharedPreferences, HeroInfo heroInfo, ArrayList arrayList) {
        ComboDatabase.validateIntervals(heroInfo, arrayList);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        int i = 0;
        for (Object gap : arrayList) {
            int nextIndex = i + 1;
            if (i < 0) {
                CollectionUtilsKt.throwIndexOverflow();
                throw null;
            }
            editor.putLong("combo_v1_gap_" + heroInfo.id + "_" + i, ((Number) gap).longValue());
            i = nextIndex;
        }
        editor.apply();
    }

    /**
     * Defaults to every combo id of the hero. Stored ids that do not belong to the hero are
     * dropped by the final intersection, while the stored order is kept.
     */
    public static Set loadSelectedButtons(SharedPreferences sharedPreferences, String hero) {
        ArrayList combos = ComboDatabase.listByHero(hero);
        ArrayList comboIds = new ArrayList(CollectionUtilsKt.collectionSizeOrDefault(combos));
        int size = combos.size();
        int i = 0;
        while (i < size) {
            Object combo = combos.get(i);
            i++;
            comboIds.add(((ComboRequest) combo).id);
        }
        Set defaults = CollectionExtKt.toSet(comboIds);
        Set stringSet = sharedPreferences.getStringSet("combo_v1_buttons_".concat(hero), defaults);
        if (stringSet == null) {
            stringSet = EmptyCollections.emptySet;
        }
        // any selected direction button implies the direction combo itself
        if (hero.equals("waner")) {
            // An empty entries list skips the scan.
            ReadOnlyList entries = AttackDirection.entries;
            if (entries == null || !entries.isEmpty()) {
                IndexedIterator iterator = new IndexedIterator(0, entries);
                while (iterator.hasNext()) {
                    if (stringSet.contains(((AttackDirection) iterator.next()).key)) {
                        stringSet = SetOps.plus(stringSet, "waner_direction");
                        break;
                    }
                }
            }
        }
        Iterable selected = (Iterable) stringSet;
        Iterable allowed = (Iterable) defaults;
        LinkedHashSet result;
        if (selected instanceof Collection) {
            result = new LinkedHashSet((Collection) selected);
        } else {
            result = new LinkedHashSet();
            CollectionExtKt.toCollection(selected, result);
        }
        result.retainAll(allowed instanceof Collection ? (Collection) allowed : CollectionExtKt.toList(allowed));
        return result;
    }

    /**
     * Prefers the direction whose enum name was saved. Failing that, it uses the single selected
     * direction key when exactly one is selected; otherwise it returns RIGHT90. For example, a
     * selection holding two direction keys yields RIGHT90.
     */
    public static AttackDirection loadWanerDirection(SharedPreferences sharedPreferences) {
        Object single = null;
        String savedName = sharedPreferences.getString("combo_v1_waner_attack_angle", null);
        Set selected = EmptyCollections.emptySet;
        Set<String> stringSet = sharedPreferences.getStringSet("combo_v1_buttons_waner", selected);
        if (stringSet != null) {
            selected = stringSet;
        }
        EnumValueList entries = AttackDirection.entries;
        boolean found = false;
        IndexedIterator iterator = new IndexedIterator(0, entries);
        Object saved;
        do {
            if (!iterator.hasNext()) {
                saved = null;
                break;
            }
            saved = iterator.next();
        } while (!ObjectChecks.areEqual(((AttackDirection) saved).name(), savedName));
        AttackDirection direction = (AttackDirection) saved;
        if (direction == null) {
            // fall back to the only selected direction, if exactly one is selected
            IndexedIterator iterator2 = new IndexedIterator(0, entries);
            Object candidate = null;
            while (true) {
                if (!iterator2.hasNext()) {
                    if (found) {
                        single = candidate;
                    }
                    break;
                }
                Object next = iterator2.next();
                if (!selected.contains(((AttackDirection) next).key)) {
                    continue;
                }
                // A second match means more than one direction is selected, so the loop stops with
                // single still null.
                if (found) {
                    break;
                }
                found = true;
                candidate = next;
            }
            AttackDirection singleDirection = (AttackDirection) single;
            if (singleDirection == null) {
                return AttackDirection.RIGHT90;
            }
            return singleDirection;
        }
        return direction;
    }

    /**
     * Returns aim_feet in pixels; loadButtonPositions rejects heroes that are not targeted.
     */
    public static Point2D loadAimFeetPosition(Context context, String hero, ScreenSize screenSize) {
        return (Point2D) CollectionUtil.getValue("aim_feet", scalePositions(loadButtonPositions(context, hero, screenSize, true), screenSize));
    }

    /**
     * Multiplies each fraction by the screen size and clamps it to the last pixel, so x 1.0 at
     * width 2400 becomes 2399.
     */
    public static LinkedHashMap scalePositions(LinkedHashMap positions, ScreenSize screenSize) {
        LinkedHashMap scaled = new LinkedHashMap(CollectionUtil.mapCapacity(positions.size()));
        for (Map.Entry entry : (Set<Map.Entry>) positions.entrySet()) {
            Object key = entry.getKey();
            ButtonPosition value = (ButtonPosition) entry.getValue();
            float width = screenSize.width;
            float height = screenSize.height;
            scaled.put(key, new Point2D(ClampUtilsKt.clampFloat(value.x * width, 0.0f, width - 1.0f), ClampUtilsKt.clampFloat(value.y * height, 0.0f, height - 1.0f)));
        }
        return scaled;
    }

    public static LinkedHashMap loadButtonPositions(Context context, String hero, ScreenSize screenSize, boolean aimFeetOnly) {
        Set allButtons;
        if (aimFeetOnly) {
            if (!ComboDatabase.isTargetedHero(hero)) {
                ErrorUtil.illegalArgument("Failed requirement.");
                return null;
            }
            allButtons = SetOps.setOf("aim_feet");
        } else {
            LinkedSet linkedSet = new LinkedSet();
            allButtons = linkedSet;
            Iterable combos = ComboDatabase.allCombos;
            ArrayList heroCombos = new ArrayList();
            for (Object combo : combos) {
                if (ObjectChecks.areEqual(((HeroInfo) combo).heroId, hero)) {
                    heroCombos.add(combo);
                }
            }
            Iterator it = heroCombos.iterator();
            while (it.hasNext()) {
                HeroInfo heroInfo = (HeroInfo) it.next();
                // Steps are built with a fixed 45-degree angle and RIGHT90, so the button set does
                // not depend on the saved angle or direction.
                linkedSet.addAll(ComboDatabase.buildPath(ComboDatabase.buildSteps(heroInfo, 45.0f, AttackDirection.RIGHT90)));
            }
            // freeze the collected set; an empty one is replaced by the shared empty set
            BuilderMap backing = linkedSet.backing;
            backing.checkMutable();
            backing.readOnly = true;
            if (backing.count <= 0) {
                allButtons = LinkedSet.empty;
            }
        }
        SharedPreferences settings = getSettings(context);
        String prefix = keyPrefix(hero, screenSize);
        Iterable iterable = (Iterable) allButtons;
        int capacity = CollectionUtil.mapCapacity(CollectionUtilsKt.collectionSizeOrDefault(iterable));
        // Capacity is never below 16.
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (Object buttonKey : iterable) {
            String button = (String) buttonKey;
            // huowu and baili default aim_feet to (0.5, 0.5655556); all other buttons and heroes
            // use the preset position.
            Point2D defaultPoint = ObjectChecks.areEqual(button, "aim_feet") && (hero.equals("huowu") || hero.equals("baili")) ? new Point2D(0.5f, 0.5655556f) : (Point2D) ((ButtonPreset) CollectionUtil.getValue(button, defaultButtonLayouts)).second;
            float savedX = settings.getFloat(prefix + "_" + button + "_x", Float.NaN);
            float savedY = settings.getFloat(prefix + "_" + button + "_y", Float.NaN);
            // A saved pair is used only when both values are finite and within [0, 1]. The NaN
            // default fails this check, so an unsaved button falls back to defaults for both
            // coordinates together.
            boolean hasSaved = Math.abs(savedX) <= Float.MAX_VALUE && Math.abs(savedY) <= Float.MAX_VALUE && 0.0f <= savedX && savedX <= 1.0f && 0.0f <= savedY && savedY <= 1.0f;
            ButtonPreset buttonPreset = (ButtonPreset) defaultButtonLayouts.get(button);
            String label = buttonPreset == null ? null : (String) buttonPreset.first;
            if (label == null) {
                label = button;
            }
            if (!hasSaved) {
                savedX = defaultPoint.x;
            }
            if (!hasSaved) {
                savedY = defaultPoint.y;
            }
            linkedHashMap.put(buttonKey, new ButtonPosition(button, label, savedX, savedY, hasSaved ? "local" : "default"));
        }
        return linkedHashMap;
    }

    /**
     * An unknown or missing stored hero resolves to daji.
     */
    public static String loadHeroName(SharedPreferences sharedPreferences) {
        String string = sharedPreferences.getString("combo_v1_hero", "daji");
        if (!ComboDatabase.heroNames.containsKey(string)) {
            string = null;
        }
        return string == null ? "daji" : string;
    }

    /**
     * Yields one gap per built-in interval, each overridable per index in preferences, and returns
     * whatever validateIntervals returns for the list.
     */
    public static List loadGaps(SharedPreferences sharedPreferences, HeroInfo heroInfo) {
        Iterable<Number> iterable = heroInfo.intervals;
        ArrayList arrayList = new ArrayList(CollectionUtilsKt.collectionSizeOrDefault(iterable));
        int i = 0;
        for (Number number : iterable) {
            int nextIndex = i + 1;
            if (i < 0) {
                CollectionUtilsKt.throwIndexOverflow();
                throw null;
            }
            arrayList.add(Long.valueOf(sharedPreferences.getLong("combo_v1_gap_" + heroInfo.id + "_" + i, number.longValue())));
            i = nextIndex;
        }
        return ComboDatabase.validateIntervals(heroInfo, arrayList);
    }
}
