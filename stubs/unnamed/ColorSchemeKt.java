// Stand-in for androidx.compose.material3.ColorSchemeKt: the local scheme and the colour of a token.
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public class ColorSchemeKt {
    public static final ProvidableCompositionLocal<ColorSchemeSpec> LocalColorScheme = CompositionLocalKt.staticCompositionLocalOf(ColorSchemeSpec::new);

    public static long fromToken(ColorSchemeSpec scheme, int token) {
        return scheme.colors[token];
    }
}
