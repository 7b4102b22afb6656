/*
 * Coroutine body that registers two observers on the floating service and then returns at once. An
 * item-size change calls each combo entry's resize and lays the entry out again. An alpha change
 * writes params.alpha on every entry. update sends the new params to the window manager only for
 * views that are still attached.
 */
package unnamed;

import android.view.ViewManager;

import com.example.wzryquickequip.service.FloatingService;

/**
 * Startup work of the floating service: while it lives, a new button size or overlay alpha is
 * applied to the combo buttons already on screen.
 */
public final class StartupBlock extends CoroutineLambda implements Function2 {
    public final FloatingService service;

    public StartupBlock(FloatingService service, Continuation completion, int kind) {
        super(2, completion);
        this.service = service;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Ignores the scope and continuation and runs the body directly with Unit as its result.
        return invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the result passed in is a failure, before any observer is registered.
        ResultChecks.throwOnFailure(result);
        service.itemSize.observe(size -> {
            for (Object value : service.comboViews.values()) {
                OverlayEntry entry = (OverlayEntry) value;
                // Entries without a resize hook keep their size and are not laid out again.
                if (entry.resize != null) {
                    entry.resize.resize((Float) size);
                    update(entry);
                }
            }
            return Unit.INSTANCE;
        });
        service.overlayAlpha.observe(alpha -> {
            for (Object value : service.comboViews.values()) {
                OverlayEntry entry = (OverlayEntry) value;
                entry.params.alpha = (Float) alpha;
                update(entry);
            }
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }

    private void update(OverlayEntry entry) {
        ViewManager windowManager = service.windowManager;
        // updateViewLayout throws on a view that is not attached, so detached entries and a
        // missing window manager are skipped; their params still hold the new alpha.
        if (windowManager != null && entry.view.isAttachedToWindow()) {
            windowManager.updateViewLayout(entry.view, entry.params);
        }
    }
}
