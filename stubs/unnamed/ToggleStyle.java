// Stand-in for androidx.compose.material3.CheckboxColors.
package unnamed;

public class ToggleStyle {
}
