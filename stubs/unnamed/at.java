// Stand-in for androidx.compose.ui.unit.Dp.
package unnamed;

public class at {
    public final float value;

    public at(float value) {
        this.value = value;
    }
}
