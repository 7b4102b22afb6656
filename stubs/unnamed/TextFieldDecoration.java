// Stand-in for the Material3 motion-scheme lookup and the text-field layout of the decoration box.
package unnamed;

public class TextFieldDecoration {
    public static Object motionSpec(MotionSchemeKeyTokens token) {
        return token;
    }

    public static void layout(String text, Function2 innerField, TextFieldLayoutModifier layout, Object label, Function2 placeholder, Function2 supporting, boolean singleLine, boolean enabled, boolean isError, MutableInteractionSource source, PaddingValues padding, TextFieldColors colors, TextFieldContainer container) {
    }
}
