// Stand-in for androidx.compose.ui.text.input.TextFieldValue: its text (a) and its selection, start and end packed in one long (b is its other name).
package unnamed;

public class EditorValue {
    public final long selection, b;
    public final AnnotatedText a;

    public EditorValue(long selection) {
        this(null, selection);
    }

    public EditorValue(AnnotatedText text, long selection) {
        a = text;
        this.selection = b = selection;
    }
}
