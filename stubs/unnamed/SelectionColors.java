// Stand-in for androidx.compose.foundation.text.selection.TextSelectionColors.
package unnamed;

public class SelectionColors {
}
