// Stand-in for androidx.compose.foundation.text.LegacyTextFieldState: the field's latest text layout.
package unnamed;

public class TextFieldLayoutState {
    LayoutResultHolder layoutResult;

    public LayoutResultHolder getLayoutResult() {
        return layoutResult;
    }
}
