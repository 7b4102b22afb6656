// Stand-in for androidx.compose.ui.text.TextRange.Companion: Zero, the empty range at 0.
package unnamed;

public class TextRangeCompanion {
    public static final int zero = 0;
}
