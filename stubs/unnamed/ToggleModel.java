// Stand-in for androidx.compose.ui.state.ToggleableState.
package unnamed;

public class ToggleModel {
}
