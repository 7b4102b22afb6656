// Stand-in for the string-building helpers of Kotlin's generated toString methods, and AutoCloseable.close under another name.
package unnamed;

public class Formatter {
    public static String closeWith(StringBuilder builder, float value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }

    public static void closeResource(AutoCloseable closeable) throws Exception {
        closeable.close();
    }
}
