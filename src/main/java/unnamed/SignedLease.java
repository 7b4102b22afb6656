/*
 * Immutable holder of three long time values and a disabled flag, each final and set once in the
 * constructor.
 */
package unnamed;

/** The verified claims of a server-signed auth_lease. */
public final class SignedLease {
    public final long serverTimeMillis;
    public final long untilMillis;
    public final long offlineUntilMillis;
    public final boolean disabled;

    public SignedLease(long serverTimeMillis, long untilMillis, long offlineUntilMillis, boolean disabled) {
        this.serverTimeMillis = serverTimeMillis;
        this.untilMillis = untilMillis;
        this.offlineUntilMillis = offlineUntilMillis;
        this.disabled = disabled;
    }
}
