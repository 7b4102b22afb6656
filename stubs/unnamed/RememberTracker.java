// Stand-in for androidx.compose.runtime.internal.RememberEventDispatcher: what is remembered, abandoned and left in one apply.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class RememberTracker implements PaintSpec {
    public final List remembering = new ArrayList(), leaving = new ArrayList();
    public final HolderSet abandoning = new HolderSet();

    public void forget(RememberedHolder holder) {
        if (!remembering.remove(holder)) leaving.add(holder);
        abandoning.remove(holder);
    }
}
