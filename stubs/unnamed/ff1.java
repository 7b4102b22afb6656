// Stand-in for androidx.compose.ui.text.input.TransformedText.
package unnamed;

public class ff1 {
    public final ia a;

    public ff1(ia text) {
        a = text;
    }
}
