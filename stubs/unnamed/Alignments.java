// Stand-in for androidx.compose.ui.Alignment.Companion under the names the callers read; ValueHolder and VerticalAnchors are its other names.
package unnamed;

public class Alignments {
    public static final bd alignStart = new bd(-1), column = alignStart, STACK_DEFAULT = alignStart;
    public static final ad alignTop = new ad(-1), alignCenterVertically = new ad(0), middle = alignCenterVertically, row = middle, headerRow = middle;
    public static final cd box = new cd(-1, -1), BOX_DEFAULT = box;
}
