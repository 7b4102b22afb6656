// Stand-in for androidx.compose.ui.text.AnnotatedString under another name: its text and annotation ranges.
package unnamed;

import java.util.List;

public class AnnotatedText extends ia {
    public final String text;
    public final List annotations;

    public AnnotatedText(String text, List annotations) {
        super(text);
        this.text = text;
        this.annotations = annotations;
    }
}
