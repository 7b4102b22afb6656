/*
 * Holds a fixed table of hero combos and turns a chosen combo into input steps, screen points and
 * timing. Static initialization builds flashSkillIds, heroNames and allCombos once, and every
 * method afterwards only reads them. The methods fit together like this. findComboById or
 * listByHero select entries, and buildSteps turns a HeroInfo into ComboStep objects. buildPath
 * gathers the keys those steps press. getPoint and clampDragPoint turn keys into screen positions.
 * validateIntervals checks edited timing against the entry's default intervals.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public final class ComboDatabase {

    /** Combos where the flash key goes forward and every other key is cast in reverse. */
    public static final Set<String> flashSkillIds;
    /**
     * Maps hero id to display name, filled from the eight ButtonPreset entries; as a LinkedHashMap
     * it iterates in insertion order.
     */
    public static final LinkedHashMap heroNames;
    /**
     * Thirteen entries, and their order is the order listByHero returns and findComboById
     * searches. Each entry carries one fewer interval than its key string has characters, for
     * example two for 'A23' and six for '2331333'.
     */
    public static final List<HeroInfo> allCombos;

    static {
        // Shared boxed Long values reused across many interval lists; validateIntervals treats
        // intervals as milliseconds.
        Long ms160 = 160L;
        Long ms200 = 200L;
        Long ms350 = 350L;
        Long ms600 = 600L;
        Long ms500 = 500L;
        Long ms400 = 400L;
        Long ms300 = 300L;
        flashSkillIds = SetOps.setOf(new String[]{"baili_flash", "huowu_flash"});
        ButtonPreset[] names = new ButtonPreset[]{new ButtonPreset("baili", "百里守约"), new ButtonPreset("yuange", "元歌"), new ButtonPreset("ganjiang", "干将莫邪"), new ButtonPreset("wukong", "孙悟空"), new ButtonPreset("waner", "上官婉儿"), new ButtonPreset("wuzetian", "武则天"), new ButtonPreset("daji", "妲己"), new ButtonPreset("huowu", "不知火舞")};
        // Capacity is computed for eight entries, the number of presets put in next.
        LinkedHashMap map = new LinkedHashMap<>(CollectionUtil.mapCapacity(8));
        CollectionUtil.putAll(map, names);
        heroNames = map;
        Long ms100 = 100L;
        Long ms150 = 150L;
        Long ms60 = 60L;
        // The three yuange combos use uniform 500 ms gaps: four for the five-key strings and five
        // for '21A2A3'.
        ArrayList yuange1Intervals = new ArrayList<>(4);
        for (int i = 0; i < 4; i++) {
            yuange1Intervals.add(ms500);
        }
        ArrayList yuange2Intervals = new ArrayList<>(4);
        for (int i = 0; i < 4; i++) {
            yuange2Intervals.add(ms500);
        }
        ArrayList yuange3Intervals = new ArrayList<>(5);
        for (int i = 0; i < 5; i++) {
            yuange3Intervals.add(ms500);
        }
        allCombos = CollectionUtilsKt.listOf(new HeroInfo[]{new HeroInfo("baili_close", "baili", "贴脸 A23", "A23", CollectionUtilsKt.listOf(new Long[]{ms100, ms150}), "手动接近目标；二、三技能朝按钮方位释放", 64), new HeroInfo("baili_flash", "baili", "反向大闪", "3F", CollectionUtilsKt.listOfOne(ms60), "三技能和闪现可用；按钮表示希望移动的方向", 64), new HeroInfo("yuange_1", "yuange", "连招①：手动14+自动33223", "33223", yuange1Intervals, null, 96), new HeroInfo("yuange_2", "yuange", "连招②：手动14+自动32132", "32132", yuange2Intervals, null, 96), new HeroInfo("yuange_3", "yuange", "连招③：手动14+自动21A2A3", "21A2A3", yuange3Intervals, "先调整好傀儡位置", 64), new HeroInfo("ganjiang_413", "ganjiang", "贴脸 413", "413", CollectionUtilsKt.listOf(new Long[]{ms150, 120L}), "手动进入贴脸距离；一、三技能朝按钮方位释放", 64), new HeroInfo("wukong_1", "wukong", "连招①：手动2+自动A3A1A", "A3A1A", CollectionUtilsKt.listOf(new Long[]{ms300, ms600, ms300, ms300}), "可按实际攻速调整普攻间隔", 64), new HeroInfo("wukong_2", "wukong", "连招②：手动2+自动A1A3A", "A1A3A", CollectionUtilsKt.listOf(new Long[]{ms300, ms300, ms300, ms600}), null, 96), new HeroInfo("waner_direction", "waner", "超远连招 2331333", "2331333", CollectionUtilsKt.listOf(new Long[]{1100L, ms400, ms400, ms200, ms400, ms400}), "用角度槽选择进攻方向；首段开启大招，随后沿选定方向冲刺", 64), new HeroInfo("waner_z", "waner", "Z 字 2313333", "2313333", CollectionUtilsKt.listOf(new Long[]{ms200, ms300, ms600, ms350, ms350, ms350}), "二技能后立即开启大招并衔接一技能；一技能松手后再开始五段摇杆，第四段回拉", 64), new HeroInfo("wuzetian_a1a2a1", "wuzetian", "普攻 → 一技能 → 普攻 → 二技能 → 普攻 → 一技能", "A1A2A1", CollectionUtilsKt.listOf(new Long[]{243L, ms160, 172L, 137L, ms160}), "先准备强化技能状态", true), new HeroInfo("daji_321", "daji", "三技能 → 二技能 → 一技能", "321", CollectionUtilsKt.listOf(new Long[]{ms100, ms150}), "目标需在技能范围内", 64), new HeroInfo("huowu_flash", "huowu", "反向二闪", "2F", CollectionUtilsKt.listOfOne(ms60), "二技能和闪现可用；反向二技能后朝按钮方位闪现", 64)});
    }

    /**
     * Throws when the angle is rejected. Only "waner_z" uses a fixed step layout; every
     * other combo gets one step per key character.
     */
    public static AbstractList buildSteps(HeroInfo heroInfo, float angle, AttackDirection direction) {
        boolean sideways;
        float side = direction.degrees;
        String comboId = heroInfo.id;
        String heroId = heroInfo.heroId;
        // The first test also fails for NaN and infinities, so only finite angles from 0 to 90
        // inclusive pass. The check runs for every combo, although only the waner_z branch reads
        // angle.
        if (!(Math.abs(angle) <= Float.MAX_VALUE) || !(0.0f <= angle) || !(angle <= 90.0f)) {
            Logger.reject("Z 字偏转角应为 0～90 度");
            return null;
        }
        if (ObjectChecks.areEqual(comboId, "waner_z")) {
            // Only LEFT90 and RIGHT90 count as sideways; every other direction takes the diagonal
            // layout further down.
            if (direction != AttackDirection.LEFT90 && direction != AttackDirection.RIGHT90) {
                sideways = false;
            } else {
                sideways = true;
            }
            if (sideways) {
                // Of these five angles, the first becomes skill 1's extra angle and the last four
                // become dashes. With angle 40 the dashes are 70, 230, 290 and 90.
                List dashAngles = CollectionUtilsKt.listOf(new Float[]{90.0f, 90.0f - (angle / 2.0f), 270.0f - angle, 270.0f + (angle / 2.0f), 90.0f});
                ArrayListBuilder steps = CollectionUtilsKt.createListBuilder();
                float jumpAngle = 90.0f;
                // A negative direction.degrees mirrors the combo: every angle set below is
                // negated, so the same shape is traced on the other side.
                float firstAngle = side < 0.0f ? -90.0f : 90.0f;
                ActionType forward = ActionType.FORWARD;
                steps.add(new ComboStep("2", forward, firstAngle, null, 24));
                // Key 3 here has no action and angle 0, unlike the later key 3 steps, which are
                // dashes.
                steps.add(new ComboStep("3", null, 0.0f, null, 14));
                float skillAngle = side < 0.0f ? -jumpAngle : jumpAngle;
                float pullAngle = ((Number) CollectionUtilsKt.first(dashAngles)).floatValue();
                if (side < 0.0f) {
                    pullAngle = -pullAngle;
                }
                Float extraAngle = Float.valueOf(pullAngle);
                steps.add(new ComboStep("1", forward, skillAngle, extraAngle, 16));
                // Skipping the first angle leaves four dashes, giving seven steps in all, one per
                // character of the table keys '2313333'.
                Iterator it = CollectionUtilsKt.drop(1, dashAngles).iterator();
                while (it.hasNext()) {
                    float dashAngle = ((Number) it.next()).floatValue();
                    if (side < 0.0f) {
                        dashAngle = -dashAngle;
                    }
                    steps.add(new ComboStep("3", ActionType.DASH, dashAngle, null, 24));
                }
                return CollectionUtilsKt.buildList(steps);
            }
            // Diagonal layout: with angle 30 the dashes are 120, 0, 180 and 25. Skill 1's extra
            // angle is 0, which becomes -0.0 when mirrored.
            List dashAngles = CollectionUtilsKt.listOf(new Float[]{0.0f, 90.0f + angle, 0.0f, 180.0f, 25.0f});
            ArrayListBuilder steps = CollectionUtilsKt.createListBuilder();
            // The opening angles here are 45 and 65 rather than 90, so this layout starts
            // diagonally instead of sideways.
            steps.add(new ComboStep("2", ActionType.FORWARD, side < 0.0f ? -45.0f : 45.0f, null, 24));
            steps.add(new ComboStep("3", null, 0.0f, null, 14));
            float skillAngle = side < 0.0f ? -65.0f : 65.0f;
            float pullAngle = ((Number) CollectionUtilsKt.first(dashAngles)).floatValue();
            if (side < 0.0f) {
                pullAngle = -pullAngle;
            }
            steps.add(new ComboStep("1", ActionType.FORWARD, skillAngle, Float.valueOf(pullAngle), 16));
            Iterator it = CollectionUtilsKt.drop(1, dashAngles).iterator();
            while (it.hasNext()) {
                float dashAngle = ((Number) it.next()).floatValue();
                if (side < 0.0f) {
                    dashAngle = -dashAngle;
                }
                steps.add(new ComboStep("3", ActionType.DASH, dashAngle, null, 24));
            }
            return CollectionUtilsKt.buildList(steps);
        }
        // Every other combo maps each key character to one step, so the step count equals
        // keys.length().
        String keys = heroInfo.keys;
        ArrayList steps = new ArrayList(keys.length());
        for (int i = 0; i < keys.length(); i++) {
            char key = keys.charAt(i);
            String keyName = String.valueOf(key);
            ComboStep step;
            // Branches are tested in order and the first match wins: a waner key 3 always becomes
            // a dash before the later waner rule could make it FORWARD.
            if (ObjectChecks.areEqual(heroId, "waner") && key == '3') {
                step = new ComboStep(keyName, ActionType.DASH, 0.0f, null, 28);
            } else if (flashSkillIds.contains(comboId)) {
                // For 'huowu_flash' with keys '2F' this yields 2 as REVERSE, then F as FORWARD.
                ActionType action = key != 'F' ? ActionType.REVERSE : ActionType.FORWARD;
                step = new ComboStep(keyName, action, 0.0f, null, 28);
            } else if (ObjectChecks.areEqual(comboId, "baili_close") && key != 'A') {
                step = new ComboStep(keyName, ActionType.FORWARD, 0.0f, null, 28);
            } else if (ObjectChecks.areEqual(heroId, "ganjiang") && StringUtil.contains("13", key)) {
                step = new ComboStep(keyName, ActionType.FORWARD, 0.0f, null, 28);
            } else if (ObjectChecks.areEqual(heroId, "waner")) {
                step = new ComboStep(keyName, ActionType.FORWARD, 0.0f, null, 28);
            } else {
                // All remaining keys get no action, including baili_close's A and every key of
                // heroes not handled above.
                step = new ComboStep(keyName, null, 0.0f, null, 30);
            }
            steps.add(step);
        }
        return steps;
    }

    /**
     * True for exactly three hero ids; a null heroId throws NullPointerException because equals is
     * called on it.
     */
    public static boolean isTargetedHero(String heroId) {
        return heroId.equals("baili") || heroId.equals("ganjiang") || heroId.equals("huowu");
    }

    /**
     * Filters allCombos by heroId in table order, then wraps each match in a ComboRequest with a
     * short button label. An unknown id gives an empty list.
     */
    public static ArrayList listByHero(String heroId) {
        List<HeroInfo> list = allCombos;
        ArrayList matching = new ArrayList();
        for (Object combo : list) {
            if (ObjectChecks.areEqual(((HeroInfo) combo).heroId, heroId)) {
                matching.add(combo);
            }
        }
        // Each branch adds exactly one request, so the result has one entry per matching combo, in
        // the same order.
        ArrayList requests = new ArrayList(CollectionUtilsKt.collectionSizeOrDefault(matching));
        for (Object combo : matching) {
            HeroInfo heroInfo = (HeroInfo) combo;
            String comboId = heroInfo.id;
            String label;
            switch (comboId) {
                case "huowu_flash":
                    label = "二闪";
                    requests.add(new ComboRequest(comboId, label));
                    break;
                case "baili_close":
                    label = "贴脸";
                    requests.add(new ComboRequest(comboId, label));
                    break;
                case "baili_flash":
                    label = "大闪";
                    requests.add(new ComboRequest(comboId, label));
                    break;
                case "waner_direction":
                    label = "超远";
                    requests.add(new ComboRequest(comboId, label));
                    break;
                case "yuange_1":
                    label = "连招1";
                    requests.add(new ComboRequest(comboId, label));
                    break;
                case "yuange_2":
                    label = "连招2";
                    requests.add(new ComboRequest(comboId, label));
                    break;
                case "yuange_3":
                    label = "连招3";
                    requests.add(new ComboRequest(comboId, label));
                    break;
                case "wukong_1":
                    label = "连招1";
                    requests.add(new ComboRequest(comboId, label));
                    break;
                case "wukong_2":
                    label = "连招2";
                    requests.add(new ComboRequest(comboId, label));
                    break;
                case "waner_z":
                    label = "Z字";
                    requests.add(new ComboRequest(comboId, label));
                    break;
                case "wuzetian_a1a2a1":
                    label = "武连招";
                    requests.add(new ComboRequest(comboId, label));
                    break;
                // Ids without a fixed label fall back to their key string, so 'ganjiang_413' gets
                // '413' and 'daji_321' gets '321'.
                default:
                    label = heroInfo.keys;
                    requests.add(new ComboRequest(comboId, label));
                    break;
            }
        }
        return requests;
    }

    /**
     * Returns the first combo in table order whose id matches. Throws when none does, and on a
     * null id.
     */
    public static HeroInfo findComboById(String comboId) {
        // Dereferencing comboId here makes a null id fail before the scan begins.
        comboId.getClass();
        Object next = null;
        // The linear scan stops at the first equal id, so a later entry with the same id would
        // never be returned.
        Iterator<HeroInfo> it = allCombos.iterator();
        while (true) {
            if (it.hasNext()) {
                HeroInfo candidate = it.next();
                if (ObjectChecks.areEqual(candidate.id, comboId)) {
                    next = candidate;
                    break;
                }
            } else {
                break;
            }
        }
        HeroInfo heroInfo = (HeroInfo) next;
        if (heroInfo != null) {
            return heroInfo;
        }
        Logger.error("未知连招");
        return null;
    }

    /**
     * Returns a drag end point from the key's position along direction. Throws when less than 8
     * px of travel fits on screen.
     */
    public static final Point2D clampDragPoint(AbstractList steps, int width, int height, LinkedHashMap points, String key, Point2D direction) {
        // getPoint checks that the key has an on-screen point before any distance is computed.
        Point2D point = getPoint(points, width, height, key);
        float y = point.y;
        float x = point.x;
        // Joystick drags and combos with a dash reach further than plain skill drags.
        float reach;
        if (ObjectChecks.areEqual(key, "joystick")) {
            reach = 85.0f;
        } else {
            reach = 80.0f;
            Iterator it = steps.iterator();
            while (it.hasNext()) {
                if (((ComboStep) it.next()).action == ActionType.DASH) {
                    reach = 150.0f;
                    break;
                }
            }
        }
        // Reach is scaled by the shorter screen side over 900. On a 1080 x 2400 screen that factor
        // is 1.2, so reach 80 gives 96, 85 gives 102 and 150 gives 180.
        float distance = Math.min(width, height) / 900.0f * reach;
        float dx = direction.x;
        float dy = direction.y;
        // Each branch shrinks distance so that x + dx * distance stays within 0..width-1, and the
        // same holds for y. Starting at x 1000 on a 1080-wide screen with dx 1, the limit is 79.
        // Distance counts multiples of direction, so it is in pixels only when direction is a unit
        // vector.
        if (dx > 0.0f) {
            distance = Math.min(distance, ((width - 1) - x) / dx);
        }
        if (dx < 0.0f) {
            distance = Math.min(distance, -x / dx);
        }
        if (dy > 0.0f) {
            distance = Math.min(distance, ((height - 1) - y) / dy);
        }
        if (dy < 0.0f) {
            distance = Math.min(distance, -y / dy);
        }
        // Written as a negated comparison, so a NaN distance is rejected too.
        if (!(distance >= 8.0f)) {
            Logger.reject("技能太靠近屏幕边缘，请调整坐标");
            return null;
        }
        // coerceIn keeps the end point on screen even if float rounding nudges it past an edge.
        return new Point2D(Ranges.coerceIn(dx * distance + x, 0.0f, width - 1.0f), Ranges.coerceIn(dy * distance + y, 0.0f, height - 1.0f));
    }

    /**
     * Looks up a named point and requires it to lie inside [0, width) x [0, height); the stored
     * Point2D itself is returned.
     */
    public static final Point2D getPoint(LinkedHashMap points, int width, int height, String key) {
        Object value = points.get(key);
        if (value == null) {
            throw new IllegalArgumentException(("缺少坐标：" + key).toString());
        }
        Point2D point = (Point2D) value;
        float y = point.y;
        float x = point.x;
        // The absolute-value tests reject NaN and infinite coordinates before the range tests run.
        if (!(Math.abs(x) <= Float.MAX_VALUE) || !(Math.abs(y) <= Float.MAX_VALUE) || !(x >= 0.0f) || !(y >= 0.0f) || !(x < width) || !(y < height)) {
            throw new IllegalArgumentException(("坐标超出屏幕：" + key).toString());
        }
        return point;
    }

    /**
     * Throws unless the size matches the combo's default list and every value is between 50 and
     * 5000 ms inclusive. A wrong size throws the same range message.
     */
    public static List validateIntervals(HeroInfo heroInfo, ArrayList intervals) {
        // The combo's default list fixes the required count, for example six values for 'waner_z'
        // and one for 'huowu_flash'.
        List expected = heroInfo.intervals;
        if (intervals.size() != expected.size()) {
            Logger.reject("动作间隔应为 50～5000 毫秒");
            return null;
        }
        for (Object interval : intervals) {
            long value = ((Number) interval).longValue();
            // The bounds are inclusive: 50 and 5000 pass, while 49 and 5001 fail.
            if (50L > value || value >= 5001L) {
                Logger.reject("动作间隔应为 50～5000 毫秒");
                return null;
            }
        }
        // For 'waner_z', a list equal to one of these five preset lists is replaced by the entry's
        // own default intervals rather than returned as given.
        if (ObjectChecks.areEqual(heroInfo.id, "waner_z")) {
            List presets = CollectionUtilsKt.listOf(new List[]{CollectionUtilsKt.listOf(new Long[]{200L, 100L, 550L, 350L, 350L, 350L}), CollectionUtilsKt.listOf(new Long[]{200L, 100L, 650L, 400L, 400L, 400L}), CollectionUtilsKt.listOf(new Long[]{100L, 200L, 200L, 300L, 300L, 300L}), CollectionUtilsKt.listOf(new Long[]{1100L, 300L, 200L, 300L, 300L, 300L}), CollectionUtilsKt.listOf(new Long[]{1100L, 400L, 200L, 400L, 400L, 400L})});
            if (presets.contains(intervals)) {
                return expected;
            }
        }
        // Any other valid list is returned through toList.
        return CollectionUtilsKt.toList(intervals);
    }

    /**
     * Collects the keys the steps press, in step order, and adds 'joystick' after any step that
     * dashes or carries an extra angle. clampDragPoint also accepts 'joystick' as a point key.
     */
    public static LinkedSet buildPath(AbstractList steps) {
        LinkedSet keys = new LinkedSet();
        for (Object item : steps) {
            ComboStep step = (ComboStep) item;
            keys.add(step.key);
            // For the waner_z steps the additions are 2, 3, 1, joystick, then 3 and joystick again
            // for each dash.
            if (step.action == ActionType.DASH || step.extraAngle != null) {
                keys.add("joystick");
            }
        }
        // The backing map is checked as still mutable and then flagged read-only, freezing the
        // result before it is returned.
        BuilderMap map = keys.backing;
        map.checkMutable();
        map.readOnly = true;
        // An empty result is replaced by the shared LinkedSet.empty instead of the new set.
        return map.count > 0 ? keys : LinkedSet.empty;
    }
}
