// Stand-in for androidx.compose.ui.viewinterop.InteropViewFactoryHolder as a node and element kind.
package unnamed;

public interface InteropNode {
}
