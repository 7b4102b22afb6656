// Stand-in for androidx.compose.ui.text.style.LineBreak, a small int value class.
package unnamed;

public class LineBreakValue extends IntValue {
    public LineBreakValue(int value) {
        super(value);
    }
}
