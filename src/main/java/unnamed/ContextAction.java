package unnamed;

import android.content.Context;
import android.content.Intent;

import com.example.wzryquickequip.service.FloatingService;

/**
 * Buttons that need only a context: kind 0 applies saved combo settings to the running floating
 * window, kind 1 stops the floating window, kind 2 marks that a minion wave has just spawned.
 */
public final class ContextAction implements Computable {
    public final Context context;
    public final int kind;

    public ContextAction(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                FloatingUtils.refreshSettings(context);
                break;
            case 1:
                if (FloatingService.running) {
                    context.startService(new Intent(context, FloatingService.class).setAction("com.example.wzryquickequip.action.STOP_FLOATING"));
                }
                break;
            default:
                // The same mark as a tap on the wave card.
                new IndexedCallback(8).invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
