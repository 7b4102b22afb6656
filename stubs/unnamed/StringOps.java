// Stand-in for kotlin.text.StringsKt under another name.
package unnamed;

public class StringOps extends StringUtil {
}
