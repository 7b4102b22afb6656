// Stand-in for androidx.compose.ui.node.LayoutNodeLayoutDelegate: its measure and lookahead passes.
package unnamed;

public class MeasureState {
    public final LookaheadState measurePass = new LookaheadState();
    public LookaheadState lookaheadPass;
}
