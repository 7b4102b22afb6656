// Stand-in for Arrangement.spacedBy under another name.
package unnamed;

public class BoxSize extends SpacedArrangement {
    public BoxSize(float space, Object alignment) {
        super(space, alignment);
    }
}
