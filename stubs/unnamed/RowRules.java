// Stand-in for rowMeasurePolicy under another name.
package unnamed;

public class RowRules extends Rows {
    public static LayoutPolicy create(Object arrangement, Object alignment, ComposeState composer, int changed) { return measurePolicy(arrangement, alignment, composer, changed); }
}
