// Stand-in for androidx.compose.ui.text.font.FontWeight; TextWeight names two more of its values.
package unnamed;

public class FontWeights implements TextWeight {
    public static final FontWeights bold = new FontWeights(700), STRONG = bold;
    final int weight;

    public FontWeights(int weight) {
        this.weight = weight;
    }
}
