/*
 * Holds the fields of one activation-server status reply. StatusStore.saveServerVipStatus persists
 * its status, access flag, expiry and server time, and the server time also anchors the device
 * clock.
 */
package unnamed;

/** The usage status the activation server reported. */
public final class VipStatus {
    public final String status;
    public final boolean accessAllowed;
    public final long vipUntilMillis;
    public final long activatedAtMillis;
    public final long savedAtMillis;
    /**
     * Server time of the reply in milliseconds, saved as the clock anchor's server value.
     */
    public final long serverTimeMillis;
    public final int refreshAfterSeconds;
    public final String message;

    public VipStatus(String status, boolean accessAllowed, long vipUntilMillis, long activatedAtMillis, long savedAtMillis, long serverTimeMillis, int refreshAfterSeconds, String message) {
        this.status = status;
        this.accessAllowed = accessAllowed;
        this.vipUntilMillis = vipUntilMillis;
        this.activatedAtMillis = activatedAtMillis;
        this.savedAtMillis = savedAtMillis;
        this.serverTimeMillis = serverTimeMillis;
        this.refreshAfterSeconds = refreshAfterSeconds;
        this.message = message;
    }
}
