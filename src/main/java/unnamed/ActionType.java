package unnamed;

/** How a combo step uses its button; ComboConfig turns each into gestures by ordinal. */
public enum ActionType {
    TAP,
    FORWARD,
    REVERSE,
    DASH
}
