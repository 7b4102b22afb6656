// Stand-in for the static read that initialises the key mapping's classes (unidentified).
package unnamed;

public class KeyMappingState {
    public static int token;
}
