// Stand-in for androidx.compose.ui.unit.LayoutDirection.
package unnamed;

public enum ya0 {
    Ltr,
    Rtl
}
