// Stand-in for the static read that initialises PlaceableKt (unidentified).
package unnamed;

public class LayoutDefaults {
    public static int defaultIndex;
}
