// Stand-in for androidx.compose.ui.node.ObserverModifierNode, with onObservedReadsChanged as J.
package unnamed;

public interface gn0 {
    void J();
}
