package unnamed;

/** A label with its index. */
public class NamedEntry {
    public final String label;
    public final int index;

    public NamedEntry(String label, int index) {
        this.label = label;
        this.index = index;
    }
}
