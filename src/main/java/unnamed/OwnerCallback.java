/*
 * A Function1 that runs one of three behaviours on a ComposeOwnerView, chosen by caseId. Case 0
 * moves focus in the given direction. Case 1 runs a Computable on the owner's handler thread. Any
 * other caseId builds an InputServiceBridge from the owner's text input service and the given
 * session scope.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class OwnerCallback extends LambdaBase implements Function1 {

    public final int caseId;

    public final ComposeOwnerView owner;

    public OwnerCallback(ComposeOwnerView ownerView, int caseId) {
        super(1);
        this.caseId = caseId;
        this.owner = ownerView;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.caseId;
        final ComposeOwnerView owner = this.owner;
        switch (i) {
            case 0:
                ((FocusOwnerImpl) owner.getFocusOwner()).moveFocus(((FocusDirectionValue) obj).value, false);
                return unit;
            case 1:
                final Computable computable = (Computable) obj;
                owner.getUncaughtExceptionHandler$ui();
                Handler handler = owner.getHandler();
                Looper mainLooper = handler != null ? handler.getLooper() : null;
                // The work runs inline when the caller is already on the handler's looper, and is
                // posted otherwise. With no handler, it runs inline only on a thread without a
                // looper and is dropped on any other thread.
                if (mainLooper == Looper.myLooper()) {
                    computable.compute();
                } else {
                    Handler handler2 = owner.getHandler();
                    if (handler2 != null) {
                        handler2.post(new RunnableAdapter(computable, 1));
                    }
                }
                return unit;
            // Any caseId other than 0 and 1 lands here and expects a SessionScope argument.
            default:
                SessionScope scope = (SessionScope) obj;
                return new InputServiceBridge(owner, owner.getTextInputService(), scope);
        }
    }
}
