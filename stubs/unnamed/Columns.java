// Stand-in for androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy; ColumnPolicies and StackPolicies are its other names.
package unnamed;

public class Columns {
    public static LayoutPolicy measurePolicy(Object arrangement, Object alignment, ComposeState composer, int changed) {
        return new LayoutPolicy(LayoutPolicy.COLUMN, arrangement, alignment);
    }
}
