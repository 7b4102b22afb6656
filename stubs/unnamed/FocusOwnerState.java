// Stand-in for androidx.compose.ui.focus.FocusOwnerImpl: its invalidation manager; FocusControllerImpl adds the root focus node.
package unnamed;

public class FocusOwnerState implements FocusController {
    public final FocusInvalidations invalidations = new FocusInvalidations();
}
