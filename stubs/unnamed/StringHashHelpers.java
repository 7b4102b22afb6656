// Stand-in for the string concatenation Kotlin generates for templates.
package unnamed;

public class StringHashHelpers {
    public static String concat(String text, int value) {
        return text + value;
    }
}
