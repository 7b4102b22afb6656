package unnamed;

import android.os.Build;
import android.view.View;

public final class StylusHandler implements fz {
    public final int which;
    public final Object target;

    public StylusHandler(int which, Object target) {
        this.which = which;
        this.target = target;
    }

    @Override
    public final Object l(Object value, Continuation continuation) {
        // which selects the behaviour: 0 starts stylus handwriting; any other value forwards a
        // float to the target.
        switch (this.which) {
            case 0:
                Unit signal = (Unit) value;
                d70 input = (d70) this.target;
                // On SDKs older than 34 nothing is started, but Unit.INSTANCE is still returned.
                if (Build.VERSION.SDK_INT >= 34) {
                    input.o().startStylusHandwriting((View) input.e);
                }
                return Unit.INSTANCE;
            default:
                float floatValue = ((Number) value).floatValue();
                ((FloatStateHolder) this.target).state.h(floatValue);
                return Unit.INSTANCE;
        }
    }
}
