// Stand-in for LegacyTextFieldState: the layout result as a TextLayoutResultProxy stand-in and the touch-mode state.
package unnamed;

public class LegacyTextFieldState extends TextFieldLayoutState {
    public MutableState isInTouchMode;

    public LayoutResultHolder layoutResultProxy() {
        return (LayoutResultHolder) getLayoutResult();
    }
}
