package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.AccessibilityServiceInfo;
import android.view.accessibility.AccessibilityNodeInfo;

import com.example.wzryquickequip.service.FloatingService;
import com.example.wzryquickequip.service.WzryAccessibilityService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAccessibilityService;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ServicesTest.HostConnection.class)
public class ServicesTest {
    /** The system's side of the accessibility connection: it hands the service its info. */
    @Implements(AccessibilityService.class)
    public static class HostConnection extends ShadowAccessibilityService {
        AccessibilityServiceInfo info = new AccessibilityServiceInfo();

        @Implementation
        protected AccessibilityServiceInfo getServiceInfo() {
            return info;
        }

        @Implementation
        protected void setServiceInfo(AccessibilityServiceInfo info) {
            this.info = info;
        }
    }

    static AccessibilityNodeInfo gameRoot() {
        AccessibilityNodeInfo root = AccessibilityNodeInfo.obtain();
        root.setPackageName("com.tencent.tmgp.sgame");
        return root;
    }

    @Test
    public void bothServicesStartAndConnect() {
        FloatingService floating = Robolectric.buildService(FloatingService.class).create().get();
        assertSame(floating, FloatingService.instance);
        assertTrue(FloatingService.running);

        WzryAccessibilityService service = Robolectric.buildService(WzryAccessibilityService.class).create().get();
        HostConnection host = Shadow.extract(service);
        AccessibilityNodeInfo root = gameRoot();
        host.setRootInActiveWindow(root);
        service.onServiceConnected();

        assertSame(service, WzryAccessibilityService.activeService);
        assertEquals(0x8000, host.info.flags & 0x8000);
        assertSame(root, service.findGameWindowRoot());
    }
}
