// Stand-in for androidx.compose.ui.text.style.TextAlign, a small int value class.
package unnamed;

public class TextAlignValue extends IntValue {
    public TextAlignValue(int value) {
        super(value);
    }
}
