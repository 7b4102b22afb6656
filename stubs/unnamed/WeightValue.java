// Stand-in for FontWeight under another name.
package unnamed;

public class WeightValue extends FontWeights {
    public WeightValue(int value) { super(value); }
}
