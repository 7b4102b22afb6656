// Stand-in for the default alignment argument of Arrangement.spacedBy; SpacedAnchor, SpacingAnchor and BoxDefaults are its other names.
package unnamed;

public class SpacingAlignment {
    public SpacingAlignment(int defaults) {
    }
}
