package unnamed;

/** Seconds until the next minion wave spawns ("refresh") and until the waves meet ("converge"). */
public final class BackoffState {
    public final int refreshCount;
    public final int convergeCount;

    public BackoffState(int refreshCount, int convergeCount) {
        this.refreshCount = refreshCount;
        this.convergeCount = convergeCount;
    }
}
