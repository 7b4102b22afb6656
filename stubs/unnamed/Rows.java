// Stand-in for androidx.compose.foundation.layout.RowKt.rowMeasurePolicy; RowPolicies, RowRules and BoxScopes are its other names.
package unnamed;

public class Rows {
    public static LayoutPolicy measurePolicy(Object arrangement, Object alignment, ComposeState composer, int changed) {
        return new LayoutPolicy(LayoutPolicy.ROW, arrangement, alignment);
    }
}
