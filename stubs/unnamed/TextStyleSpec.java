// Stand-in for androidx.compose.ui.text.TextStyle (its font size).
package unnamed;

public class TextStyleSpec {
    final long fontSize;

    public TextStyleSpec(long fontSize) {
        this.fontSize = fontSize;
    }
}
