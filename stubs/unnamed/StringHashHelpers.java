// Stand-in for the string concatenation Kotlin generates for templates, and the hashCode steps under other names.
package unnamed;

public class StringHashHelpers extends Formatter {
    public static String concat(String text, int value) {
        return text + value;
    }

    public static int hashBoolean(int hash, int factor, boolean value) {
        return mixBoolean(hash, factor, value);
    }

    public static int hashInt(int value, int hash, int factor) {
        return mixValue(value, hash, factor);
    }

    public static int hashObject(int hash, int factor, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }
}
