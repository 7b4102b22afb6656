// Stand-in for a small Compose value class holding an int (the text-field line limits); the other int value classes extend it.
package unnamed;

public class IntValue {
    public final int value;

    public IntValue(int value) {
        this.value = value;
    }
}
