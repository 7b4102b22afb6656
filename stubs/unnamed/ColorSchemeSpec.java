// Stand-in for androidx.compose.material3.ColorScheme, with the text-field defaults it caches.
package unnamed;

public class ColorSchemeSpec extends TextStyle {
    public final long[] colors = new long[32];
    public long background;
    public long text;
    public TextFieldColors defaultTextFieldColorsCached;
}
