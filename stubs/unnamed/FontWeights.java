// Stand-in for androidx.compose.ui.text.font.FontWeight; TextWeight names two more of its values.
package unnamed;

public class FontWeights implements TextWeight {
    public static final FontWeights bold = new FontWeights(700), STRONG = bold;
    public final int value;

    public FontWeights(int value) {
        this.value = value;
    }

    public boolean equals(Object other) {
        return other instanceof FontWeights && ((FontWeights) other).value == value;
    }

    public int hashCode() {
        return value;
    }
}
