// Stand-in for androidx.compose.material3.ColorScheme under another name.
package unnamed;

public class StyleSet extends ColorSchemeSpec {
}
