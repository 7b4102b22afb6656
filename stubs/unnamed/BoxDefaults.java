// Stand-in for the spacedBy default alignment under another name.
package unnamed;

public class BoxDefaults extends SpacingAlignment {
    public BoxDefaults(int defaults) {
        super(defaults);
    }
}
