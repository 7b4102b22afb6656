// Stand-in for the static read DefaultSettings makes before building the key mapping (unidentified).
package unnamed;

public class KeyMappingStatic {
    public static int value;
}
