// Stand-in for the string-building and hashCode helpers of Kotlin's generated toString and hashCode methods, and AutoCloseable.close under another name; StringHashHelpers and FormatUtil extend it.
package unnamed;

public class Formatter {
    public static String concat(String text, int value) {
        return text + value;
    }

    public static String concat(String a, int b, String c, int d) {
        return a + b + c + d;
    }

    public static String closeWith(StringBuilder builder, int value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }

    public static String closeWith(StringBuilder builder, float value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }

    public static int mixBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static int mixValue(int value, int hash, int factor) {
        return (hash + value) * factor;
    }

    public static void closeResource(AutoCloseable closeable) throws Exception {
        closeable.close();
    }
}
