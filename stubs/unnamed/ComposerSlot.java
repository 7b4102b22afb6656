// Stand-in for androidx.compose.runtime.changelist.ComposerChangeListWriter (its change list and implicit root start).
package unnamed;

public class ComposerSlot {
    public PaintDelegateHost host;
    public boolean active = true;
}
