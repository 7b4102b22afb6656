package unnamed;

import android.content.Context;

/**
 * Starts the chosen hero's combo-button calibration (kind 1: only the feet aim points), without
 * quick chat, then closes the dialog.
 */
public final class CalibrationAction implements Computable {
    public final Context context;
    public final Computable onDismiss;
    public final MutableState heroState;
    public final int kind;

    public CalibrationAction(Context context, Computable onDismiss, MutableState heroState, int kind) {
        this.context = context;
        this.onDismiss = onDismiss;
        this.heroState = heroState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        FloatingUtils.startCalibration(this.context, (String) this.heroState.getValue(), this.kind == 1, 2);
        this.onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
