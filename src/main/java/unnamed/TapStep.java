package unnamed;

/** One tap of the equip sequence: the button, its pixel position and where that came from, and its start delay. */
public final class TapStep {
    public final String key;
    public final int x;
    public final int y;
    public final String source;
    public final Long delay;

    public TapStep(String key, int x, int y, String source, long delay) {
        this.key = key;
        this.x = x;
        this.y = y;
        this.source = source;
        this.delay = delay;
    }
}
