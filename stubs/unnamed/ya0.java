// Stand-in for androidx.compose.ui.unit.LayoutDirection; LayoutDirection and DirectionMode are its other names.
package unnamed;

public enum ya0 implements LayoutDirection {
    Ltr,
    Rtl
}
