// Stand-in for kotlin.io.TextStreamsKt.readText under an obfuscated name, with updateChangedFlags as H.
package unnamed;

public class u90 extends IoUtils {
    public static String E(java.io.Reader reader) throws java.io.IOException { return readAll(reader); }

    public static int H(int flags) { return updateFlags(flags); }
}
