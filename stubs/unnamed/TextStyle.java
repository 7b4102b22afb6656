// Stand-in for androidx.compose.material3.ColorScheme as ThemedContentKt reads it (primary as color); ColorSchemeSpec extends it.
package unnamed;

public class TextStyle {
    public long color;
}
