package unnamed;

/** The answer of WzryAccessibilityService.dispatchEquipSequence. */
public enum EquipResult {
    SENT,
    BUSY,
    ACCESS_DENIED,
    PLAN_LOCKED,
    DISPATCH_FAILED
}
