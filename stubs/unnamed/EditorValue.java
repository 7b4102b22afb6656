// Stand-in for androidx.compose.ui.text.input.TextFieldValue: its selection, start and end packed in one long.
package unnamed;

public class EditorValue {
    public final long selection;

    public EditorValue(long selection) {
        this.selection = selection;
    }
}
