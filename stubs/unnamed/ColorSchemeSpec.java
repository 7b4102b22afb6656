// Stand-in for androidx.compose.material3.ColorScheme as the text-field defaults read it.
package unnamed;

public class ColorSchemeSpec {
    public final long[] colors = new long[32];
    public nb1 b0;
}
