// Stand-in for androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy; BoxPolicies is its other name.
package unnamed;

public class Boxes {
    public static LayoutPolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new LayoutPolicy(LayoutPolicy.BOX, null, alignment);
    }
}
