// Stand-in for kotlin.io.TextStreamsKt.readText under an obfuscated name.
package unnamed;

public class u90 extends IoUtils {
    public static String E(java.io.Reader reader) throws java.io.IOException { return readAll(reader); }
}
