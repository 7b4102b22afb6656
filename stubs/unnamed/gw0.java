// Stand-in for androidx.compose.runtime.RecomposeScopeImpl; RecomposeScope and RestartScope extend it.
package unnamed;

public class gw0 {
    public Object d;

    public void c() {
        d = null;
    }
}
