// Stand-in for Arrangement.spacedBy under another name.
package unnamed;

public class Spacing extends SpacedArrangement {
    public Spacing(float space, Object alignment) {
        super(space, alignment);
    }
}
