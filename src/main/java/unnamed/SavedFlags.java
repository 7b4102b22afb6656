package unnamed;

/** The window flags an overlay had before it was hidden for a combo. */
public class SavedFlags {
    public final OverlayEntry entry;
    public final int flags;

    public SavedFlags(OverlayEntry entry, int flags) {
        this.entry = entry;
        this.flags = flags;
    }
}
