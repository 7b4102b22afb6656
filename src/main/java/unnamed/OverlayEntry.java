package unnamed;

import android.graphics.PointF;
import android.view.View;
import android.view.WindowManager;

/** An overlay window of the service: its view and layout, and for combo buttons their anchor and resize step. */
public final class OverlayEntry {
    public final View view;
    public final WindowManager.LayoutParams params;
    public final PointF center;
    public final ResizeCallback resize;

    public OverlayEntry(View view, WindowManager.LayoutParams params, PointF center, ResizeCallback resize) {
        this.view = view;
        this.params = params;
        this.center = center;
        this.resize = resize;
    }
}
