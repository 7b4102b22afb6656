// Stand-in for androidx.compose.ui.text.LinkAnnotation.Clickable: its tag and link styles.
package unnamed;

public class ClickableAnnotation {
    public final String tag;
    public final Object styles;

    public ClickableAnnotation(String tag, Object styles) {
        this.tag = tag;
        this.styles = styles;
    }
}
