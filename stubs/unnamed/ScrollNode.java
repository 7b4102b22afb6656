// Stand-in for androidx.compose.foundation.ScrollingContainerNode: its state, orientation, interaction source and flags.
package unnamed;

public class ScrollNode extends VectorData {
    public ScrollSource source;
    public AxisOrientation policy;
    public Object modifier;
    public boolean enabled, active;
    public Object effect;

    /**
     * Only stores its arguments; the real node also updates its child nodes.
     */
    public void update(Object effect, Object modifier, AxisOrientation policy, ScrollSource source, boolean enabled, boolean active) {
        this.effect = effect;
        this.modifier = modifier;
        this.policy = policy;
        this.source = source;
        this.enabled = enabled;
        this.active = active;
    }
}
