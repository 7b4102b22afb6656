// Stand-in for androidx.compose.ui.window.DialogProperties.
package unnamed;

public class DialogOptions {
    /**
     * All arguments are dropped, unlike Compose's DialogProperties, which keeps them.
     */
    public DialogOptions(int defaults, boolean a, boolean b) {
    }
}
