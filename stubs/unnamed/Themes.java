// Stand-in for androidx.compose.material3.MaterialTheme: the colour scheme and typography locals, darkColorScheme and the theme; ThemeKeys is its other name.
package unnamed;

public class Themes {
    public static final LocalKey localColorScheme = new LocalKey(new ColorSchemeSpec()), typography = new LocalKey(new TypographySet());

    public static ColorSchemeSpec darkScheme(long primary, long a, long b, long c, long d, long e, long f, int defaults) {
        ColorSchemeSpec scheme = new ColorSchemeSpec();
        scheme.background = a;
        scheme.text = f;
        return scheme;
    }

    public static void theme(ColorSchemeSpec scheme, Object typography, Object shapes, Content content, ComposeState composer, int changed, int defaults) {
        if (scheme.background != 0 && composer.root.node != null) {
            composer.root.node.setBackgroundColor((int) scheme.background);
        }
        composer.provide(localColorScheme, scheme, content);
    }
}
