// Stand-in for androidx.compose.ui.text.input.TransformedText.
package unnamed;

public class ff1 {
    public final ia a;
    public final kn0 mapping;

    public ff1(ia text, kn0 mapping) {
        a = text;
        this.mapping = mapping;
    }
}
