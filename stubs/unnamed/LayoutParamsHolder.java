// Stand-in for ComponentActivity's DefaultActivityContentLayoutParams.
package unnamed;

import android.view.ViewGroup;

public class LayoutParamsHolder {
    public static final ViewGroup.LayoutParams defaultParams = new ViewGroup.LayoutParams(-2, -2);
}
