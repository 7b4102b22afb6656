// Stand-in for columnMeasurePolicy under another name.
package unnamed;

public class StackPolicies extends Columns {
    public static LayoutPolicy create(Object arrangement, Object alignment, ComposeState composer, int changed) { return measurePolicy(arrangement, alignment, composer, changed); }
}
