// Stand-in for the measure and lookahead pass delegates of a layout node: whether their parent data is stale.
package unnamed;

public class LookaheadState {
    public boolean parentDataDirty;
}
