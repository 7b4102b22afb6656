package unnamed;

/** A combo button: the combo id and its short label. */
public final class ComboRequest {
    public final String id;
    public final String label;

    public ComboRequest(String id, String label) {
        this.id = id;
        this.label = label;
    }
}
