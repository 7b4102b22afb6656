// Stand-in for kotlin.text.StringsKt under another name.
package unnamed;

public class TextChecks extends StringUtil {
}
