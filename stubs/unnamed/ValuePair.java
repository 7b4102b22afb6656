// Stand-in for kotlin.Pair under another name.
package unnamed;

public class ValuePair extends ButtonPreset {
    public ValuePair(Object first, Object second) {
        super(first, second);
    }
}
