// Stand-in for androidx.compose.ui.text.style.TextDirection, a small int value class.
package unnamed;

public class TextDirectionValue extends IntValue {
    public TextDirectionValue(int value) {
        super(value);
    }
}
