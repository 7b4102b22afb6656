// Stand-in for androidx.compose.ui.text.style.BaselineShift, a float value class.
package unnamed;

public class ShiftHolder extends FloatHolder {
    public ShiftHolder(float value) { super(value); }
}
