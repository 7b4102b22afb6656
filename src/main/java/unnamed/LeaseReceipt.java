/*
 * Receipt subtype built from the receipt text; it adds nothing to Receipt.
 */
package unnamed;

public final class LeaseReceipt extends Receipt {
    public LeaseReceipt(String text) {
        super(text);
    }
}
