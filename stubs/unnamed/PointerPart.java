// Stand-in for androidx.compose.ui.input.pointer.PointerInputModifier (an element kind).
package unnamed;

public interface PointerPart {
}
