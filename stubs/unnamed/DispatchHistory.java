// Stand-in for androidx.compose.foundation.text.UndoManager.
package unnamed;

public class DispatchHistory {
}
