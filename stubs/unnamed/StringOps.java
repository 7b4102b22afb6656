// Stand-in for kotlin.text.StringsKt under another name.
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

public class StringOps extends StringUtil {
    public static List split(String text, String[] delimiters) {
        StringBuilder pattern = new StringBuilder();
        for (String delimiter : delimiters) {
            pattern.append(pattern.length() == 0 ? "" : "|").append(Pattern.quote(delimiter));
        }
        return Arrays.asList(text.split(pattern.toString(), -1));
    }
}
