// Stand-in for androidx.compose.ui.text.input.TransformedText.
package unnamed;

public class TransformedText {
    /**
     * Holds no offsetMapping, which the Compose TransformedText also carries.
     */
    public final AnnotatedText text;

    public TransformedText(AnnotatedText text) {
        this.text = text;
    }
}
