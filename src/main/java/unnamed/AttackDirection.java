package unnamed;

/**
 * Waner's attack directions, measured from the top of the screen; negative degrees are to the
 * left. The key is the id the settings store in the hero's button set.
 */
public enum AttackDirection {
    LEFT90("waner_left90", "左90°", -90.0f),
    LEFT45("waner_left45", "左45°", -45.0f),
    RIGHT45("waner_right45", "右45°", 45.0f),
    RIGHT90("waner_right90", "右90°", 90.0f);

    public static final EnumValueList entries = new EnumValueList(values());

    public final String key;
    public final String label;
    public final float degrees;

    AttackDirection(String key, String label, float degrees) {
        this.key = key;
        this.label = label;
        this.degrees = degrees;
    }
}
