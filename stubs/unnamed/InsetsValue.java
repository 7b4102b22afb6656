// Stand-in for androidx.core.graphics.Insets: four int insets; IntInsets is its other name.
package unnamed;

import android.graphics.Insets;

public class InsetsValue {
    public int left, top, right, bottom;

    public static InsetsValue of(Insets insets) {
        InsetsValue value = new InsetsValue();
        value.left = insets.left;
        value.top = insets.top;
        value.right = insets.right;
        value.bottom = insets.bottom;
        return value;
    }
}
