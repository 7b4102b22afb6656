// Stand-in for rowMeasurePolicy under another name.
package unnamed;

public class BoxScopes extends Rows {
    public static LayoutPolicy sized(Object arrangement, Object alignment, ComposeState composer, int changed) { return measurePolicy(arrangement, alignment, composer, changed); }
}
