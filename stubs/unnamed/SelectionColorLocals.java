// Stand-in for LocalTextSelectionColors as a LocalKey (TextSelectionColorsKt.LocalTextSelectionColors is the runtime's own).
package unnamed;

public class SelectionColorLocals {
    public static final LocalKey local = new LocalKey(new SelectionColors());
}
