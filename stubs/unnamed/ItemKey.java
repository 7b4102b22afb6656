// Stand-in for androidx.compose.runtime.Anchor.
package unnamed;

public class ItemKey {
    public int location;
}
