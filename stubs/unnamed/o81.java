// Stand-in for kotlin.text.StringsKt under another name.
package unnamed;

public class o81 extends StringUtil {
    public static boolean K(CharSequence text, char c) { return contains(text, c); }

    public static boolean R(CharSequence text) { return isBlank(text); }

    public static CharSequence d0(String text) { return trim(text); }

    public static String b0(String text, char delimiter) {
        int index = text.indexOf(delimiter);
        return index < 0 ? text : text.substring(0, index);
    }

    public static String a0(String text, String delimiter) {
        int index = text.indexOf(delimiter);
        return index < 0 ? text : text.substring(index + delimiter.length());
    }
}
