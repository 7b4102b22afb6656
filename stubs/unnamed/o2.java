// Stand-in for the string concatenations Kotlin generates, under an obfuscated name.
package unnamed;

public class o2 extends StringHashHelpers {
    public static String i(String text, int value) {
        return concat(text, value);
    }

    public static String j(String a, int b, String c, int d) {
        return a + b + c + d;
    }

    public static String l(StringBuilder builder, int value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }
}
