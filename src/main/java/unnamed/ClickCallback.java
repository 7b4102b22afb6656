package unnamed;

/** A floating button's action; it returns the button's new label, or null to keep the old one. */
public interface ClickCallback extends Computable {
}
