// Stand-in for androidx.compose.ui.Modifier.Node: its companion and its attach and detach hooks.
package unnamed;

public class UiNode {
    public static final NodeCompanion COMPANION = NodeCompanion.instance;

    public void activate() {
    }

    public void deactivate() {
    }
}
