// Stand-in for rowMeasurePolicy under another name.
package unnamed;

public class RowPolicies extends Rows {
    public static LayoutPolicy row(Object arrangement, Object alignment, ComposeState composer, int changed) { return measurePolicy(arrangement, alignment, composer, changed); }
}
