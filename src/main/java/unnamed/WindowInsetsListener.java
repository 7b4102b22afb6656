/*
 * Wraps a view's insets listener: each platform insets object becomes a snapshot that is passed to
 * the callback, and the callback's result is converted back. Below API 30, legacy insets are
 * dispatched first. An unchanged snapshot then skips both storing and the later
 * InsetsRequester.request call. From API 30 on, the result is returned directly.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

public final class WindowInsetsListener implements View.OnApplyWindowInsetsListener {
    public final View view;
    public final InsetsCallback listener;
    public InsetsSnapshot lastInsets;

    public WindowInsetsListener(View view, InsetsCallback callback) {
        this.view = view;
        this.listener = callback;
        this.lastInsets = null;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        InsetsSnapshot compat = InsetsSnapshot.from(insets, view);
        int sdkInt = Build.VERSION.SDK_INT;
        InsetsCallback callback = this.listener;
        if (sdkInt < 30) {
            LegacyInsets.dispatch(insets, this.view);
            if (compat.equals(this.lastInsets)) {
                return callback.apply(view, compat).toPlatform();
            }
        }
        this.lastInsets = compat;
        InsetsSnapshot result = callback.apply(view, compat);
        if (sdkInt >= 30) {
            return result.toPlatform();
        }
        InsetsRequester.request(view);
        return result.toPlatform();
    }
}
