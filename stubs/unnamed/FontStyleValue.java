// Stand-in for androidx.compose.ui.text.font.FontStyle, a small int value class.
package unnamed;

public class FontStyleValue extends g5 {
    public FontStyleValue(int value) {
        super(value);
    }
}
