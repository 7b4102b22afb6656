// Stand-in for androidx.compose.ui.text.font.FontStyle, a small int value class.
package unnamed;

public class FontStyleValue extends IntValue {
    public FontStyleValue(int value) {
        super(value);
    }
}
