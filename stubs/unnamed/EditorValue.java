// Stand-in for androidx.compose.ui.text.input.TextFieldValue: its text and its selection, start and end packed in one long.
package unnamed;

public class EditorValue {
    public final long selection;
    public final AnnotatedText text;

    public EditorValue(long selection) {
        this(null, selection);
    }

    public EditorValue(AnnotatedText text, long selection) {
        this.text = text;
        this.selection = selection;
    }
}
