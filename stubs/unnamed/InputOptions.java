// Stand-in for androidx.compose.ui.text.input.ImeOptions.
package unnamed;

public class InputOptions {
}
