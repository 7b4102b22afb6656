// Stand-in for androidx.compose.foundation.text.LegacyTextFieldState as key input reaches it: its edit processor.
package unnamed;

public class DispatchHost extends TextFieldLayoutState {
    public ValueProcessor processor;
}
