// Stand-in for androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest: what its input session was started with.
package unnamed;

public class InputSessionState {
    public EditorValue value;
    public InputOptions options;
    public ValueCallback editCallback;
    public Function1 actionCallback;
    public TextFieldLayoutState fieldState;
    public Object selectionState;
    public ViewConfig viewConfig;
}
