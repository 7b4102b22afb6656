package unnamed;

/** The kinds of tuner touch targets. */
public enum ItemType {
    TAB,
    HEADER,
    COLLAPSE,
    SIZE,
    SHIFT
}
