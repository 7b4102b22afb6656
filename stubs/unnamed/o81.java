// Stand-in for kotlin.text.StringsKt under another name.
package unnamed;

public class o81 extends StringUtil {
    public static boolean K(CharSequence text, char c) { return contains(text, c); }
}
