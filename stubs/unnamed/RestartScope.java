// Stand-in for androidx.compose.runtime.ScopeUpdateScope under another name.
package unnamed;

public class RestartScope extends RecomposeScope {
    public Object updateBlock;
}
