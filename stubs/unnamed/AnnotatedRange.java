// Stand-in for androidx.compose.ui.text.AnnotatedString.Range: an item over start to end, with a tag.
package unnamed;

public class AnnotatedRange {
    public final Object item;
    public final int start, end;
    public final String tag;

    public AnnotatedRange(Object item, int start, int end, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }
}
