// Stand-in for LayoutWeightElement under another name.
package unnamed;

public class WeightModifier extends WeightStep {
    public WeightModifier(float weight, boolean fill) {
        super(weight, fill);
    }
}
