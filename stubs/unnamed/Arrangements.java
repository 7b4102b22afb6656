// Stand-in for androidx.compose.foundation.layout.Arrangement.Top / Start under the names the callers read.
package unnamed;

public class Arrangements {
    public static final SpacedArrangement column = new SpacedArrangement(0, null), headerRow = column, arrangeTop = column, arrangeStart = column;
}
