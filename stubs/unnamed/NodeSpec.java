// Stand-in for androidx.compose.ui.semantics.Role (its int value).
package unnamed;

public class NodeSpec {
    public int value;
}
