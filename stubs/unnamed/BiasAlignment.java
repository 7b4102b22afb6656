// Stand-in for androidx.compose.ui.BiasAlignment (horizontal and vertical bias, NaN for an axis left free); VerticalBiasAlignment and HorizontalBiasAlignment extend it.
package unnamed;

import android.view.Gravity;

public class BiasAlignment {
    final float h, v;

    public BiasAlignment(float h, float v) {
        this.h = h;
        this.v = v;
    }

    int gravity() {
        return (h != h ? 0 : h < 0 ? Gravity.START : h > 0 ? Gravity.END : Gravity.CENTER_HORIZONTAL)
                | (v != v ? 0 : v < 0 ? Gravity.TOP : v > 0 ? Gravity.BOTTOM : Gravity.CENTER_VERTICAL);
    }
}
