// Stand-in for androidx.compose.ui.text.LinkAnnotation.Url: its target and link styles.
package unnamed;

public class LinkAnnotation {
    public final String target;
    public final Object styles;

    public LinkAnnotation(String target, Object styles) {
        this.target = target;
        this.styles = styles;
    }
}
