// Stand-in for the toString helpers of Formatter under another name.
package unnamed;

public class StringBuilderOps extends Formatter {
    public static String appendValueAndClose(StringBuilder builder, float value, char close) { return closeWith(builder, value, close); }
}
