package unnamed;

/** Whether the app may be used now, and the message to show when it may not. */
public class UsageStatus {
    public final boolean allowed;
    public final String message;

    public UsageStatus(boolean allowed, String message) {
        this.allowed = allowed;
        this.message = message;
    }
}
