package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.accessibility.AccessibilityNodeInfo;

import com.example.wzryquickequip.service.FloatingService;
import com.example.wzryquickequip.service.WzryAccessibilityService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAccessibilityNodeInfo;
import org.robolectric.shadows.ShadowAccessibilityService;
import org.robolectric.shadows.ShadowSettings;

/**
 * What a test supplies to start behind the licence and plan gates, and what the host system would
 * hand the services: a lease object, a plan with seven rising delays, the accessibility connection's
 * service info and a game window root. Test classes name these shadows in their @Config, with
 * instrumentedPackages = "unnamed".
 */
public final class TestGate {
    static LeaseReceipt lease;
    static PlanRecord plan;

    @Implements(LeaseManager.class)
    public static class Lease {
        @Implementation
        protected LeaseReceipt loadReceiptSafely(Context context) {
            return lease;
        }

        @Implementation
        protected boolean isReceiptValid(Context context, AccessLease receipt) {
            return receipt != null && receipt == lease;
        }
    }

    @Implements(PlanStore.class)
    public static class Plan {
        @Implementation
        protected PlanRecord currentPlan(Context context) {
            return plan;
        }
    }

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

    /** The game's node tree as the host reports it: the field holding input focus, if any. */
    @Implements(AccessibilityNodeInfo.class)
    public static class GameNodes extends ShadowAccessibilityNodeInfo {
        static AccessibilityNodeInfo focused;

        @Implementation
        protected AccessibilityNodeInfo findFocus(int focus) {
            return focus == AccessibilityNodeInfo.FOCUS_INPUT ? focused : null;
        }
    }

    static void open() {
        lease = new LeaseReceipt("test lease");
        plan = new PlanRecord(1, new long[]{0L, 120L, 240L, 360L, 480L, 600L, 720L});
    }

    static void close() {
        lease = null;
        plan = null;
        GameNodes.focused = null;
    }

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static ServiceController<FloatingService> startFloating(String action) {
        ShadowSettings.setCanDrawOverlays(true);
        ServiceController<FloatingService> controller = Robolectric.buildService(FloatingService.class,
                new Intent(context(), FloatingService.class).setAction(action)).create().startCommand(0, 1);
        idle();
        return controller;
    }

    static AccessibilityNodeInfo gameRoot() {
        AccessibilityNodeInfo root = AccessibilityNodeInfo.obtain();
        root.setPackageName("com.tencent.tmgp.sgame");
        return root;
    }

    /** Creates and connects the accessibility service with the game in the active window. */
    static ServiceController<WzryAccessibilityService> connect() {
        ServiceController<WzryAccessibilityService> controller = Robolectric.buildService(WzryAccessibilityService.class).create();
        host(controller.get()).setRootInActiveWindow(gameRoot());
        controller.get().onServiceConnected();
        idle();
        return controller;
    }

    static HostConnection host(WzryAccessibilityService service) {
        return Shadow.extract(service);
    }
}
