// Stand-in for androidx.compose.ui.focus.FocusOwnerImpl (its moveFocus).
package unnamed;

public abstract class FocusOwnerImpl {
    public abstract boolean moveFocus(int direction, boolean wrap);
}
