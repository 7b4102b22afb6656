// Stand-in for kotlin.jvm.internal.Intrinsics under another name, with KeyMapping_androidKt.platformDefaultKeyMapping.
package unnamed;

public class CoreHelpers extends ObjectChecks {
    public static final FloatingUtils defaultFloatingUtils = new FloatingUtils(0);
}
