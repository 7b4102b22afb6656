// Stand-in for RowScope.weight(1f) under another name.
package unnamed;

public class RowCells extends RowItemScope {
}
