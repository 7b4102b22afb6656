// Stand-in for LegacyTextFieldState under an obfuscated name: the layout result (d) and the touch-mode state (q).
package unnamed;

public class gc0 extends TextFieldLayoutState {
    public MutableState q;

    public LayoutResultHolder d() {
        return getLayoutResult();
    }
}
