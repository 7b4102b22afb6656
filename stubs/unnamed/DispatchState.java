// Stand-in for androidx.compose.foundation.text.selection.TextPreparedSelectionState.
package unnamed;

public class DispatchState {
}
