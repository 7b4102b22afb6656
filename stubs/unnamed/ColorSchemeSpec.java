// Stand-in for androidx.compose.material3.ColorScheme, with the text-field defaults it caches.
package unnamed;

public class ColorSchemeSpec extends TextStyle {
    public final long[] colors = new long[32];
    /** The surface the theme paints behind its content; 0 paints nothing. */
    public long background;
    public long text;
    public nb1 b0;
}
