package unnamed;

/**
 * A running combo: what it was started under (sequence id, hero, screen, rotation, lease), its
 * plan, and how far it has got.
 */
public class ComboSession {
    public final long sequenceId;
    public final String heroKey;
    public final ComboPlan preset;
    public final AccessLease lease;
    public final ScreenSize screen;
    public final int rotation;
    public int step;
    public boolean cancelled;
    public boolean dispatching;
    public String message;

    public ComboSession(long sequenceId, String heroKey, ComboPlan preset, AccessLease lease, ScreenSize screen, int rotation) {
        this.sequenceId = sequenceId;
        this.heroKey = heroKey;
        this.preset = preset;
        this.lease = lease;
        this.screen = screen;
        this.rotation = rotation;
    }
}
