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
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestGate.HostConnection.class)
public class ServicesTest {
    @Test
    public void bothServicesStartAndConnect() {
        ServiceController<FloatingService> controller = Robolectric.buildService(FloatingService.class).create();
        FloatingService floating = controller.get();
        assertSame(floating, FloatingService.instance);
        assertTrue(FloatingService.running);

        ServiceController<WzryAccessibilityService> connection = TestGate.connect();
        WzryAccessibilityService service = connection.get();
        assertSame(service, WzryAccessibilityService.activeService);
        assertEquals(0x8000, TestGate.host(service).info.flags & 0x8000);
        assertEquals("com.tencent.tmgp.sgame", service.findGameWindowRoot().getPackageName());
        connection.destroy();
        controller.destroy();
    }
}
