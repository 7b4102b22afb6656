// Stand-in for androidx.compose.ui.text.style.LineHeightStyle.Mode, a small int value class.
package unnamed;

public class IntHolder2 extends IntValue {
    public IntHolder2(int value) {
        super(value);
    }
}
