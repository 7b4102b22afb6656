// Stand-in for androidx.compose.ui.layout.Placeable.PlacementScope as a type.
package unnamed;

public interface LayoutScope {
}
