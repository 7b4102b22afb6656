// Stand-in for the saved-state attach hook of a lifecycle owner (it needs no work here).
package unnamed;

public class InitBlock {
    public final int kind;
    public final Object owner;

    public InitBlock(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
