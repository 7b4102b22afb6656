// Stand-in for androidx.compose.ui.text.input.OffsetMapping under another name.
package unnamed;

public interface DispatchMapping extends IndexMapping {
}
