// Stand-in for androidx.compose.ui.Modifier under another name.
package unnamed;

public interface LayoutStep extends Step {
}
