package unnamed;

/**
 * One key press of a combo: the button key, how it is released, the release angle, an optional
 * joystick angle pulled at the same time, and how long a dash drags the joystick.
 */
public final class ComboStep {
    public final String key;
    public final ActionType action;
    public final float angle;
    public final Float extraAngle;
    public final long duration;

    public ComboStep(String key, ActionType action, float angle, Float extraAngle, long duration) {
        this.key = key;
        this.action = action;
        this.angle = angle;
        this.extraAngle = extraAngle;
        this.duration = duration;
    }

    /** Bits 1 to 3 of mask put a tap, angle 0 and no joystick angle in place of the given ones. */
    public ComboStep(String key, ActionType action, float angle, Float extraAngle, int mask) {
        this(key, (mask & 2) != 0 ? ActionType.TAP : action, (mask & 4) != 0 ? 0.0f : angle, (mask & 8) != 0 ? null : extraAngle, 200L);
    }
}
