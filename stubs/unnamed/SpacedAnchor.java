// Stand-in for the spacedBy default alignment under another name.
package unnamed;

public class SpacedAnchor extends SpacingAlignment {
    public SpacedAnchor(int defaults) {
        super(defaults);
    }
}
