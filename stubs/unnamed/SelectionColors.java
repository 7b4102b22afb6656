// Stand-in for androidx.compose.foundation.text.selection.TextSelectionColors.
package unnamed;

public class SelectionColors {
    public long handleColor, backgroundColor;

    public SelectionColors() {
    }

    public SelectionColors(long handleColor, long backgroundColor) {
        this.handleColor = handleColor;
        this.backgroundColor = backgroundColor;
    }
}
