/*
 * A CancellationException that records no stack frames. fillInStackTrace returns without capturing
 * the call stack and sets an empty trace: a new empty array for kind 0, CommonUtil.emptyStackTrace
 * for other kinds.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class QuietCancellationException extends CancellationException {
    public final int kind;

    public QuietCancellationException(String message, int kind) {
        super(message);
        this.kind = kind;
    }

    @Override // java.lang.Throwable
    public final Throwable fillInStackTrace() {
        switch (this.kind) {
            case 0:
                setStackTrace(new StackTraceElement[0]);
                return this;
            default:
                setStackTrace(CommonUtil.emptyStackTrace);
                return this;
        }
    }
}
