// Stand-in for the Material3 motion-scheme lookup and the text-field layout of the decoration box.
package unnamed;

public class y70 {
    public static Object A(wj0 token) {
        return token;
    }

    public static void a(String text, Function2 innerField, TextFieldLayoutModifier layout, Object label, Function2 placeholder, Function2 supporting, boolean singleLine, boolean enabled, boolean isError, mk0 source, lq0 padding, nb1 colors, ok container) {
    }
}
