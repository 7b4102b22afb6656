// Stand-in for androidx.compose.ui.unit.LayoutDirection provider.
package unnamed;

public interface w61 {
    ya0 getLayoutDirection();
}
