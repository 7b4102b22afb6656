package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.example.wzryquickequip.service.FloatingService;
import com.example.wzryquickequip.service.WzryAccessibilityService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestGate.HostConnection.class)
public class ServicesTest {
    @Test
    public void bothServicesStartAndConnect() {
        FloatingService floating = Robolectric.buildService(FloatingService.class).create().get();
        assertSame(floating, FloatingService.instance);
        assertTrue(FloatingService.running);

        WzryAccessibilityService service = TestGate.connect().get();
        assertSame(service, WzryAccessibilityService.activeService);
        assertEquals(0x8000, TestGate.host(service).info.flags & 0x8000);
        assertEquals("com.tencent.tmgp.sgame", service.findGameWindowRoot().getPackageName());
    }
}
