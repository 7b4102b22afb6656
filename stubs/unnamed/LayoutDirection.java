// Stand-in for androidx.compose.ui.unit.LayoutDirection; DirectionMode is its other name.
package unnamed;

public enum LayoutDirection implements DirectionMode {
    Ltr,
    Rtl
}
