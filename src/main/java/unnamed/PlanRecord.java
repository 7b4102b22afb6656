package unnamed;

/**
 * The equip timing plan: its revision and the delay, in ms before speed scaling, of each of the
 * seven taps.
 */
public final class PlanRecord {
    public final int revision;
    public final long[] delays;

    public PlanRecord(int revision, long[] delays) {
        this.revision = revision;
        this.delays = delays;
    }
}
