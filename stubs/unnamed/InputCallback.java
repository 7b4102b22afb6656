// Stand-in for androidx.compose.ui.input.pointer.PointerInputFilter.
package unnamed;

public interface InputCallback {
}
