// Stand-in for the pointer-interop owner whose enabled flag an input node copies.
package unnamed;

public class InputNodeOwner {
    public boolean enabled;
}
