// Stand-in for androidx.compose.ui.input.pointer.AwaitPointerEventScope.
package unnamed;

public interface Scope {
    Object next(EventPass pass, Resumable continuation);
}
