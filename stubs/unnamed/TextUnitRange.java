// Stand-in for androidx.compose.ui.text.style.TextIndent: first and rest line as packed TextUnits.
package unnamed;

public class TextUnitRange {
    public final long start, end;

    public TextUnitRange(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
