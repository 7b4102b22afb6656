// Stand-in for columnMeasurePolicy under another name.
package unnamed;

public class ColumnPolicies extends Columns {
    public static LayoutPolicy column(Object arrangement, Object alignment, ComposeState composer, int changed) { return measurePolicy(arrangement, alignment, composer, changed); }
}
