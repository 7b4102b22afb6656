// Stand-in for androidx.compose.ui.layout.LayoutModifier (an element kind).
package unnamed;

public interface MeasurePart {
}
