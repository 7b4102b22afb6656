// Stand-in for androidx.compose.ui.focus.FocusInvalidationManager: the nodes to invalidate, applied at once when scheduled.
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public class FocusInvalidations {
    public final Set<Object> targets = new LinkedHashSet<>();
    public final Set<Object> eventSources = new LinkedHashSet<>();

    public void schedule() {
        targets.clear();
        eventSources.clear();
    }
}
