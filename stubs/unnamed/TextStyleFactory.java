// Stand-in for material3's darkColorScheme / lightColorScheme and LocalColorScheme under another name.
package unnamed;

public class TextStyleFactory extends Themes {
    public static final LocalKey local = localColorScheme;

    public static StyleSet create(long primary, long a, long b, long c, long d, long tertiary, long e, int defaults) {
        // Ignores a to e and fixes background; darkColorScheme uses every argument.
        StyleSet scheme = new StyleSet();
        scheme.colors[0] = primary;
        scheme.colors[1] = tertiary;
        scheme.background = 0xFF141218L;
        scheme.text = 0xFFE6E0E9L;
        return scheme;
    }

    public static StyleSet derive(long primary, int defaults) {
        StyleSet scheme = new StyleSet();
        scheme.colors[0] = primary;
        scheme.background = 0xFFFEF7FFL;
        return scheme;
    }
}
