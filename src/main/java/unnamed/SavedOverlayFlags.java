/*
 * Subtype of SavedFlags that adds nothing and passes entry and flags up unchanged.
 */
package unnamed;

public final class SavedOverlayFlags extends SavedFlags {
    public SavedOverlayFlags(OverlayEntry entry, int flags) {
        super(entry, flags);
    }
}
