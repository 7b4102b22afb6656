// Stand-in for androidx.compose.ui.layout.MeasurePolicy of Row, Column and Box: kind, spacing and gravity.
package unnamed;

public class LayoutPolicy implements RowPolicy, ColumnPolicy, BoxPolicy, StackPolicy, MeasureRule {
    static final int ROW = 0, COLUMN = 1, BOX = 2;
    final int kind, gravity;
    final float space;

    LayoutPolicy(int kind, Object arrangement, Object alignment) {
        this.kind = kind;
        space = arrangement instanceof SpacedArrangement ? ((SpacedArrangement) arrangement).space : 0;
        gravity = alignment instanceof BiasAlignment ? ((BiasAlignment) alignment).gravity() : 0;
    }
}
