// Stand-in for the toString helper of Kotlin data classes under another name.
package unnamed;

public class FormatUtil extends Formatter {
    public static String appendFloat(StringBuilder builder, float value, char close) {
        return closeWith(builder, value, close);
    }
}
