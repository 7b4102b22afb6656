package unnamed;

/** A floating window of the service: the control, an equipment button, quick chat or a fixed panel. */
public interface FloatingItem {
    String getKey();
}
