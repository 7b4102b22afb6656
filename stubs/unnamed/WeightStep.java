// Stand-in for androidx.compose.foundation.layout.LayoutWeightElement; WeightModifier is its other name.
package unnamed;

public class WeightStep extends Modifier {
    public WeightStep(float weight, boolean fill) {
        super(0, false, weight, false, null);
    }
}
