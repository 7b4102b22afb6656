/*
 * Captures everything that FloatingService.layoutComboButton needs for one combo button at the
 * moment it is laid out. It is stored in OverlayEntry.resize. Later, a size change only has to
 * supply the new size in dp, and every other argument is passed on exactly as captured.
 */
package unnamed;

import android.graphics.PointF;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.wzryquickequip.service.FloatingService;

/** Lays a combo button out again for a new button size. */
public final class ResizeCallback {
    public final boolean compact;
    public final ScreenSize screen;
    public final WindowManager.LayoutParams params;
    public final PointF anchor;
    public final int index;
    public final TextView view;
    public final float textScale;

    public ResizeCallback(boolean compact, ScreenSize screen, WindowManager.LayoutParams params, PointF anchor, int index, TextView view, float textScale) {
        this.compact = compact;
        this.screen = screen;
        this.params = params;
        this.anchor = anchor;
        this.index = index;
        this.view = view;
        this.textScale = textScale;
    }

    /**
     * Takes effect through layoutComboButton on the params and view captured here.
     */
    public final void resize(float sizeDp) {
        FloatingService.layoutComboButton(compact, screen, params, anchor, index, view, textScale, sizeDp);
    }
}
