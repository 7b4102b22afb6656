/*
 * Receives emitted values and acts on them according to which. When which is 0, the value is a
 * Unit signal, and the handler asks the target's input method manager to start stylus handwriting
 * on its view. Any other which writes the value, as a float, into the target FloatStateHolder's
 * state. The continuation is never used, and Unit.INSTANCE is returned.
 */
package unnamed;

import android.os.Build;

public final class StylusHandler implements ValueSink {
    public final int which;
    public final Object target;

    public StylusHandler(int which, Object target) {
        this.which = which;
        this.target = target;
    }

    @Override
    public final Object emit(Object value, Resumable continuation) {
        switch (this.which) {
            case 0:
                Unit signal = (Unit) value;
                InputMethodManagerImpl input = (InputMethodManagerImpl) this.target;
                // On SDKs older than 34 nothing is started, but Unit.INSTANCE is still returned.
                if (Build.VERSION.SDK_INT >= 34) {
                    input.inputMethodManager().startStylusHandwriting(input.view);
                }
                return Unit.INSTANCE;
            default:
                float floatValue = ((Number) value).floatValue();
                ((FloatStateHolder) this.target).state.setFloatValue(floatValue);
                return Unit.INSTANCE;
        }
    }
}
