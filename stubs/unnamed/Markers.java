// Stand-in for kotlinx.collections.immutable.internal.EndOfChain.
package unnamed;

public final class Markers {
    public static final Markers END_OF_CHAIN = new Markers();

    private Markers() {
    }
}
