// Stand-in for kotlinx.coroutines.CoroutineScope: where launched bodies run; TaskScope and RunScope are its other names.
package unnamed;

import java.util.concurrent.Executor;

public interface CoroutineScope extends TaskScope, RunScope {
    Executor executor();
}
