/*
 * Two composition-local providers for left and right spacing, each defaulting to its own
 * singleton.
 */
package unnamed;

public abstract class SpacingPresets {
    public static final LocalProvider LEFT_SPACING = new LocalProvider(LeftSpacingDefault.INSTANCE);
    public static final LocalProvider RIGHT_SPACING = new LocalProvider(RightSpacingDefault.INSTANCE);
}
