// Stand-in for androidx.compose.ui.focus.FocusDirection, a small int value class.
package unnamed;

public class FocusDirectionValue extends IntValue {
    public FocusDirectionValue(int value) {
        super(value);
    }
}
