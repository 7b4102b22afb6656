// Stand-in for the string-building helpers of Kotlin's generated toString methods.
package unnamed;

public class Formatter {
    public static String concat(String text, int value) {
        return text + value;
    }

    public static String closeWith(StringBuilder builder, float value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }
}
