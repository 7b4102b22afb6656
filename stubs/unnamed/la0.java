// Stand-in for the static read DefaultSettings makes before building the key mapping (unidentified).
package unnamed;

public class la0 {
    public static int k;
}
