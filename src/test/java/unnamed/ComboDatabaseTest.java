/*
 * Tests ComboDatabase's static combo table. They cover building steps from each combo's keys, the
 * angle arithmetic of the waner_z combo, interval validation, listing and lookup by hero, clamping
 * drag points and the order of buttons on the path. The describe helper renders a step list as one
 * "key:action:angle[/extra]" string, so a whole sequence is compared in one assertion. Most checks
 * build steps with 45 degrees and RIGHT90, which leave every combo except waner_z at angle 0.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

import org.junit.Test;

public class ComboDatabaseTest {

    /**
     * Angles are cast to int, so fractions are truncated. The extra angle is appended after a
     * slash only when it is non-null. trim removes the last separator, and an empty list yields an
     * empty string.
     */
    private static String describe(List steps) {
        StringBuilder out = new StringBuilder();
        for (Object item : steps) {
            ComboStep step = (ComboStep) item;
            out.append(step.key).append(':').append(step.action).append(':').append((int) step.angle);
            if (step.extraAngle != null) out.append('/').append(step.extraAngle.intValue());
            out.append(' ');
        }
        return out.toString().trim();
    }

    /**
     * Always builds with 45f and RIGHT90. findComboById throws IllegalStateException for an
     * unknown id, as the lookup test shows.
     */
    private static List steps(String comboId) {
        return ComboDatabase.buildSteps(ComboDatabase.findComboById(comboId), 45f, AttackDirection.RIGHT90);
    }

    @Test
    public void everyComboBuildsOneStepPerKeyWithTheKeyRules() {
        assertEquals("A:TAP:0 2:FORWARD:0 3:FORWARD:0", describe(steps("baili_close")));
        assertEquals("3:REVERSE:0 F:FORWARD:0", describe(steps("baili_flash")));
        assertEquals("2:REVERSE:0 F:FORWARD:0", describe(steps("huowu_flash")));
        assertEquals("4:TAP:0 1:FORWARD:0 3:FORWARD:0", describe(steps("ganjiang_413")));
        assertEquals("2:FORWARD:0 3:DASH:0 3:DASH:0 1:FORWARD:0 3:DASH:0 3:DASH:0 3:DASH:0", describe(steps("waner_direction")));
        assertEquals("3:TAP:0 2:TAP:0 1:TAP:0", describe(steps("daji_321")));
        // waner_z is left out of the one-step-per-key count because its step list is checked in
        // full in the Z test. Its intervals still go through the round trip.
        for (HeroInfo combo : ComboDatabase.allCombos) {
            if (!combo.id.equals("waner_z")) {
                assertEquals(combo.id, combo.keys.length(), ComboDatabase.buildSteps(combo, 45f, AttackDirection.RIGHT90).size());
            }
            // The default gaps always pass the rules they are later checked against.
            assertEquals(combo.intervals, ComboDatabase.validateIntervals(combo, new ArrayList(combo.intervals)));
        }
    }

    @Test
    public void wanerZFollowsAngleAndDirection() {
        HeroInfo z = ComboDatabase.findComboById("waner_z");
        // LEFT90 gives exactly the RIGHT90 list with every angle negated, including the extra
        // angle after the slash. RIGHT45 is not a scaled copy: its dashes take different values,
        // and the extra angle becomes 0.
        assertEquals("2:FORWARD:90 3:TAP:0 1:FORWARD:90/90 3:DASH:70 3:DASH:230 3:DASH:290 3:DASH:90",
                describe(ComboDatabase.buildSteps(z, 40f, AttackDirection.RIGHT90)));
        assertEquals("2:FORWARD:-90 3:TAP:0 1:FORWARD:-90/-90 3:DASH:-70 3:DASH:-230 3:DASH:-290 3:DASH:-90",
                describe(ComboDatabase.buildSteps(z, 40f, AttackDirection.LEFT90)));
        assertEquals("2:FORWARD:45 3:TAP:0 1:FORWARD:65/0 3:DASH:130 3:DASH:0 3:DASH:180 3:DASH:25",
                describe(ComboDatabase.buildSteps(z, 40f, AttackDirection.RIGHT45)));
        // 90.5 is just past the 0 to 90 bound and is refused with the range message. NaN is
        // refused as well, so the check must not rely on a single greater-than comparison.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> ComboDatabase.buildSteps(z, 90.5f, AttackDirection.RIGHT90));
        assertEquals("Z 字偏转角应为 0～90 度", e.getMessage());
        assertThrows(IllegalArgumentException.class, () -> ComboDatabase.buildSteps(z, Float.NaN, AttackDirection.RIGHT90));
    }

    @Test
    public void intervalsAreCheckedForCountAndRange() {
        HeroInfo daji = ComboDatabase.findComboById("daji_321");
        // daji_321 has three keys and so two gaps. Both 50 and 5000 are accepted, so the range is
        // inclusive at both ends, and a valid list comes back equal to the input.
        assertEquals(Arrays.asList(50L, 5000L), ComboDatabase.validateIntervals(daji, new ArrayList(Arrays.asList(50L, 5000L))));
        // 5001 breaks the range and a one-element list breaks the count. Both cases raise the same
        // range message.
        for (List<Long> bad : Arrays.asList(Arrays.asList(100L, 5001L), Arrays.asList(100L))) {
            IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> ComboDatabase.validateIntervals(daji, new ArrayList(bad)));
            assertEquals("动作间隔应为 50～5000 毫秒", e.getMessage());
        }
        // A known preset of the Z combo gives back its own defaults.
        HeroInfo z = ComboDatabase.findComboById("waner_z");
        // assertSame shows that when the values match the preset, the combo's own intervals object
        // is returned rather than the list that was passed in.
        assertSame(z.intervals, ComboDatabase.validateIntervals(z, new ArrayList(Arrays.asList(100L, 200L, 200L, 300L, 300L, 300L))));
    }

    @Test
    public void combosAreListedPerHeroWithLabelsAndLookedUpById() {
        List requests = ComboDatabase.listByHero("ganjiang");
        assertEquals(1, requests.size());
        assertEquals("ganjiang_413", ((ComboRequest) requests.get(0)).id);
        assertEquals("413", ((ComboRequest) requests.get(0)).label);
        List yuange = ComboDatabase.listByHero("yuange");
        // The third combo of yuange carries a numbered label.
        assertEquals("连招3", ((ComboRequest) yuange.get(2)).label);
        assertTrue(ComboDatabase.listByHero("nobody").isEmpty());
        // huowu is a targeted hero and daji is not.
        assertTrue(ComboDatabase.isTargetedHero("huowu") && !ComboDatabase.isTargetedHero("daji"));
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> ComboDatabase.findComboById("nope"));
        assertEquals("未知连招", e.getMessage());
    }

    @Test
    public void dragPointsStayOnScreen() {
        LinkedHashMap points = new LinkedHashMap();
        points.put("2", new Point2D(1000f, 500f));
        points.put("joystick", new Point2D(300f, 1075f));
        List taps = steps("daji_321");
        // 1080 / 900 * 80 = 96 px to the right.
        assertEquals(new Point2D(1096f, 500f), ComboDatabase.clampDragPoint((java.util.AbstractList) taps, 2400, 1080, points, "2", new Point2D(1f, 0f)));
        // A dash combo reaches 150 / 900 of the short side, cut at the screen edge.
        assertEquals(new Point2D(1000f, 320f), ComboDatabase.clampDragPoint((java.util.AbstractList) steps("waner_direction"), 2400, 1080, points, "2", new Point2D(0f, -1f)));
        // The joystick sits 5 px from the bottom of the 1080 px screen, and its offset points
        // down. Instead of clamping the point, the call refuses with the screen-edge message.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> ComboDatabase.clampDragPoint((java.util.AbstractList) taps, 2400, 1080, points, "joystick", new Point2D(0f, 1f)));
        assertEquals("技能太靠近屏幕边缘，请调整坐标", e.getMessage());
        // getPoint checks the stored point against the width it is given. x 1000 lies outside a
        // 900 px width, and a key absent from the map gets the missing-point message.
        assertEquals("坐标超出屏幕：2", assertThrows(IllegalArgumentException.class, () -> ComboDatabase.getPoint(points, 900, 1080, "2")).getMessage());
        assertEquals("缺少坐标：A", assertThrows(IllegalArgumentException.class, () -> ComboDatabase.getPoint(points, 2400, 1080, "A")).getMessage());
    }

    @Test
    public void pathListsEachButtonOnceWithTheJoystickAfterDashes() {
        // waner_direction uses 2, 3, 3, 1 and dashes. Each button appears once in order of first
        // use, and the joystick is inserted after the first dash key 3.
        assertEquals(Arrays.asList("2", "3", "joystick", "1"), new ArrayList(ComboDatabase.buildPath((java.util.AbstractList) steps("waner_direction"))));
        assertEquals(Arrays.asList("3", "2", "1"), new ArrayList(ComboDatabase.buildPath((java.util.AbstractList) steps("daji_321"))));
        // An empty step list returns the shared LinkedSet.empty instance itself.
        assertSame(LinkedSet.empty, ComboDatabase.buildPath(new ArrayList()));
    }
}
