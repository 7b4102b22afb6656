// Stand-in for Arrangement.spacedBy under another name.
package unnamed;

public class SpacingRule extends SpacedArrangement {
    public SpacingRule(float space, Object alignment) {
        super(space, alignment);
    }
}
