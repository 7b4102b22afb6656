package unnamed;

import static org.junit.Assert.assertEquals;

import android.accessibilityservice.GestureDescription;
import android.graphics.RectF;

import com.example.wzryquickequip.service.WzryAccessibilityService;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAccessibilityService;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {TestGate.Lease.class, TestGate.Plan.class, TestGate.HostConnection.class},
        instrumentedPackages = "unnamed", qualifiers = "w800dp-h360dp-land-xxhdpi")
public class AccessibilityJobsTest {
    WzryAccessibilityService service;

    @Before
    public void setUp() {
        TestGate.open();
        service = TestGate.connect().get();
    }

    @After
    public void tearDown() {
        TestGate.close();
    }

    static String taps(GestureDescription gesture) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < gesture.getStrokeCount(); i++) {
            GestureDescription.StrokeDescription stroke = gesture.getStroke(i);
            RectF at = new RectF();
            stroke.getPath().computeBounds(at, true);
            out.append((int) at.left).append(',').append((int) at.top).append('@').append(stroke.getStartTime())
                    .append('+').append(stroke.getDuration()).append(' ');
        }
        return out.toString().trim();
    }

    @Test
    public void equipSequenceTapsSevenPointsInOneGesture() {
        assertEquals(EquipResult.SENT, service.dispatchEquipSequence("sky", 3));
        List<ShadowAccessibilityService.GestureDispatch> sent = TestGate.host(service).getGesturesDispatched();
        assertEquals(1, sent.size());
        // open_shop, slot_3, sell, the category, sky, buy, close_shop at the 2400x1080 defaults, 70 ms each.
        assertEquals("2057,96@0+70 1024,949@120+70 1995,1035@240+70 339,304@360+70 1706,358@480+70 1995,908@600+70 2194,58@720+70",
                taps(sent.get(0).description()));
    }
}
