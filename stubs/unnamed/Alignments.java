// Stand-in for androidx.compose.ui.Alignment.Companion under the names the callers read; ValueHolder and VerticalAnchors are its other names.
package unnamed;

public class Alignments {
    public static final HorizontalBiasAlignment alignStart = new HorizontalBiasAlignment(-1), column = alignStart, STACK_DEFAULT = alignStart;
    public static final VerticalBiasAlignment alignTop = new VerticalBiasAlignment(-1), alignCenterVertically = new VerticalBiasAlignment(0), middle = alignCenterVertically, row = middle, headerRow = middle;
    public static final BiasAlignment box = new BiasAlignment(-1, -1), BOX_DEFAULT = box;
}
