// Stand-in for kotlin.Pair under another name.
package unnamed;

public class Coordinate extends ButtonPreset {
    public Coordinate(Object first, Object second) {
        super(first, second);
    }
}
