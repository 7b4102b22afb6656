// Stand-in for androidx.compose.ui.text.input.TransformedText.
package unnamed;

public class ff1 {
    public final AnnotatedText a;

    public ff1(AnnotatedText text) {
        a = text;
    }
}
