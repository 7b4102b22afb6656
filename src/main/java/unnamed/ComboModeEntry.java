/*
 * Passes a label and index to NamedEntry, adding no behaviour.
 */
package unnamed;

public final class ComboModeEntry extends NamedEntry {
    public ComboModeEntry(String label, int index) {
        super(label, index);
    }
}
