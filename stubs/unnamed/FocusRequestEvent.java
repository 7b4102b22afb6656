// Stand-in for androidx.compose.ui.focus.FocusEnterExitScope: the requested direction and whether the change was cancelled.
package unnamed;

public class FocusRequestEvent {
    public int direction;
    public boolean cancelled;
}
