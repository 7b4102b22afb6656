// Stand-in for androidx.compose.ui.platform.AndroidComposeView as its nodes reach it: a View with a layout scheduler and a focus owner.
package unnamed;

import android.content.Context;
import android.view.View;

public class HostView extends View {
    public final Scheduler scheduler = new Scheduler();
    final FocusOwnerState focusOwner = new FocusControllerImpl();

    public HostView(Context context) {
        super(context);
    }

    public void requestLayoutFor(UiNode node) {
        requestLayout();
    }

    public FocusController getFocusOwner() {
        return focusOwner;
    }

    public static class Scheduler {
        public final PositionDispatcher positionDispatcher = new PositionDispatcher();
    }
}
