// Stand-in for androidx.compose.ui.text.TextStyle with its SpanStyle: the font size lays out, the colour draws.
package unnamed;

public class SourceSpec extends TextStyleSpec {
    public final Span primary;

    public SourceSpec(long fontSize, long color) {
        super(fontSize);
        primary = new Span(color);
    }

    public boolean equivalentTo(SourceSpec other) {
        return fontSize == other.fontSize;
    }

    public static class Span {
        final long color;

        Span(long color) {
            this.color = color;
        }

        public boolean sameAs(Span other) {
            return color == other.color;
        }
    }
}
