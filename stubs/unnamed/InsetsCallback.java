// Stand-in for androidx.core.view.OnApplyWindowInsetsListener.
package unnamed;

import android.view.View;

public interface InsetsCallback {
    InsetsSnapshot apply(View view, InsetsSnapshot insets);
}
