// Stand-in for androidx.compose.ui.unit.LayoutDirection under another name; ya0 holds its values.
package unnamed;

public interface LayoutDirection extends DirectionMode {
    LayoutDirection Ltr = ya0.Ltr;
}
