/*
 * Function1 that receives a FocusRequestEvent and passes a focus move from the node tree over to
 * the host's Android view. It takes the focused target's bounds from the FocusControllerImpl root,
 * shifts them by the difference between the root view's and the host view's screen positions, and
 * gives them to FocusInterop.requestFocus.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

/**
 * focusMode 0 moves focus into the host's view when that view has none. Other modes only call
 * NodeUtils.requireOwner.
 */
public final class FocusSearchLambda extends LambdaBase implements Function1 {
    public final int focusMode;
    public final FocusHostNode host;

    public FocusSearchLambda(FocusHostNode host, int focusMode) {
        super(1);
        this.focusMode = focusMode;
        this.host = host;
    }

    @Override
    public final Object invoke(Object o) {
        FocusHostNode host = this.host;
        FocusRequestEvent event = (FocusRequestEvent) o;
        switch (focusMode) {
            case 0: {
                View view = NodeUtils.requireOwner(host);
                // Nothing happens when the view or one of its descendants already has focus; the
                // event is left untouched.
                if (!view.isFocused() && !view.hasFocus()) {
                    FocusController focusOwner = NodeOwners.requireOwner(host).getFocusOwner();
                    View rootView = ContentHolder.rootView(host);
                    Integer direction = FocusInterop.toAndroidDirection(event.direction);
                    // Both arrays receive screen x and y, and the shift applied is root minus
                    // view. Example: with the root at (0, 100) and the view at (20, 300), a left
                    // of 50 and a top of 400 become 30 and 200.
                    int[] rootLocation = new int[2];
                    rootView.getLocationOnScreen(rootLocation);
                    int[] viewLocation = new int[2];
                    view.getLocationOnScreen(viewLocation);
                    // The cast requires the owner's focus controller to be a FocusControllerImpl;
                    // any other type throws ClassCastException.
                    FocusControllerImpl controller = (FocusControllerImpl) focusOwner;
                    FocusedNode focused = CommonKt.findFocusedTarget(controller.rootFocusNode);
                    // With no focused target the Rect argument is null. Fractional bounds are
                    // truncated toward zero by the int casts.
                    BoundsRect bounds = focused != null ? CommonKt.boundsOf(focused) : null;
                    // Bounds of the focused node, moved from root coordinates into the view's own.
                    if (!FocusInterop.requestFocus(view, direction, bounds != null ? new Rect(
                            (int) bounds.left + (rootLocation[0] - viewLocation[0]),
                            (int) bounds.top + (rootLocation[1] - viewLocation[1]),
                            (int) bounds.right + (rootLocation[0] - viewLocation[0]),
                            (int) bounds.bottom + (rootLocation[1] - viewLocation[1])) : null)) {
                        // The event is cancelled only when the view declines the focus request.
                        event.cancelled = true;
                    }
                }
                return Unit.INSTANCE;
            }
            default:
                NodeUtils.requireOwner(host);
                return Unit.INSTANCE;
        }
    }
}
