// Stand-in for androidx.compose.runtime.RecomposeScopeImpl; RecomposeScope and RestartScope extend it.
package unnamed;

public class RecomposeScopeImpl {
    public Object restartBlock;

    public void release() {
        restartBlock = null;
    }
}
