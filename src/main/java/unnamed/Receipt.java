package unnamed;

/**
 * Hands the receipt text to AccessLease and adds no state of its own.
 */
public class Receipt extends AccessLease {
    public Receipt(String text) {
        super(text);
    }
}
