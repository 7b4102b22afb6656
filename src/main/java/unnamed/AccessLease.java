package unnamed;

/**
 * A loaded lease receipt: the exact receipt text as stored, so a later check can compare it with
 * the stored value. Receipt and LeaseReceipt are the same handle under the names their users
 * give it.
 */
public class AccessLease {
    public final String text;

    public AccessLease(String text) {
        this.text = text;
    }
}
