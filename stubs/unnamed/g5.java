// Stand-in for a small Compose value class holding an int (the text-field line limits); the other int value classes extend it.
package unnamed;

public class g5 {
    public final int value;

    public g5(int value) {
        this.value = value;
    }
}
