// Stand-in for kotlinx.coroutines.CoroutineScope: where launched bodies run; TaskScope, RunScope and dp are its other names.
package unnamed;

import java.util.concurrent.Executor;

public interface CoroutineScope extends TaskScope, RunScope, dp {
    Executor executor();
}
