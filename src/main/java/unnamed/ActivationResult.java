package unnamed;

/** The outcome of a card activation: the new status on success, and the message to show. */
public final class ActivationResult {
    public final VipStatus status;
    public final String message;
    public final boolean success;

    public ActivationResult(VipStatus status, String message, boolean success) {
        this.status = status;
        this.message = message;
        this.success = success;
    }
}
