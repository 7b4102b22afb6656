// Stand-in for androidx.compose.ui.Modifier.Node (its companion).
package unnamed;

public class UiNode {
    public static final NodeCompanion COMPANION = NodeCompanion.instance;
}
