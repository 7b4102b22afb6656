// Stand-in for androidx.compose.ui.text.style.LineHeightStyle.Trim, a small int value class.
package unnamed;

public class IntHolder extends IntValue {
    public IntHolder(int value) {
        super(value);
    }
}
