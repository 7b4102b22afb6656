// Stand-in for androidx.compose.ui.text.style.TextMotion.
package unnamed;

public class TextMotion {
}
