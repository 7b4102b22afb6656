// Stand-in for androidx.compose.ui.unit.Density as a value.
package unnamed;

public interface Density {
}
