// Stand-in for the spacedBy default alignment under another name.
package unnamed;

public class SpacingAnchor extends SpacingAlignment {
    public SpacingAnchor(int defaults) {
        super(defaults);
    }
}
