// Stand-in for androidx.compose.material3.SliderColors.
package unnamed;

public class SliderColors {
}
