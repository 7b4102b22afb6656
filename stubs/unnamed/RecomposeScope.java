// Stand-in for androidx.compose.runtime.ScopeUpdateScope under another name.
package unnamed;

public class RecomposeScope extends RecomposeScopeImpl {
    public Object block;
}
