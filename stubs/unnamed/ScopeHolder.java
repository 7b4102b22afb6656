// Stand-in for the lifecycle field that holds its coroutine scope.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public class ScopeHolder {
    public final Object scopeRef = new AtomicReference();
}
