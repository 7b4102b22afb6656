// Stand-in for FontWeight under another name.
package unnamed;

public class WeightSpec extends FontWeights {
    public WeightSpec(int value) { super(value); }
}
