// Stand-in for the static read that initialises ViewCompat (unidentified).
package unnamed;

public class InsetsConfig {
    public static int flags;
}
