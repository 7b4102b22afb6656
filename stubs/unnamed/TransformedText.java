// Stand-in for androidx.compose.ui.text.input.TransformedText.
package unnamed;

public class TransformedText {
    public final ia text;

    public TransformedText(ia text) {
        this.text = text;
    }
}
