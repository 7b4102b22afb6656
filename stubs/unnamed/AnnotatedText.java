// Stand-in for androidx.compose.ui.text.AnnotatedString: its text and annotation ranges.
package unnamed;

import java.util.List;

public class AnnotatedText {
    public final String text;
    public final List annotations;

    public AnnotatedText(String text) {
        this(text, null);
    }

    public AnnotatedText(String text, List annotations) {
        this.text = text;
        this.annotations = annotations;
    }
}
