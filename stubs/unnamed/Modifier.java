// Stand-in for androidx.compose.ui.Modifier: padding, fill width, weight, vertical scroll and a callback, read by LayoutNode; ModifierChain, ContextElement, LayoutStep and ContentScope are its other names.
package unnamed;

public class Modifier implements ModifierChain, ContextElement, LayoutStep, ContentScope {
    final float pad, weight;
    final boolean fill, scroll;
    final Object callback;

    Modifier(float pad, boolean fill, float weight, boolean scroll, Object callback) {
        this.pad = pad;
        this.fill = fill;
        this.weight = weight;
        this.scroll = scroll;
        this.callback = callback;
    }

    public Object invoke(Function2 operation, Object initial) {
        return initial;
    }

    public boolean matches(Function1 predicate) {
        return false;
    }
}
