// Stand-in for kotlin.text.Charsets under another name.
package unnamed;

import java.nio.charset.Charset;

public class zg {
    public static final Charset a = TextCharsets.UTF_8;
}
