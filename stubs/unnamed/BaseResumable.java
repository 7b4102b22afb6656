// Stand-in for kotlin.coroutines.jvm.internal.BaseContinuationImpl: runs the body and hands its outcome on.
package unnamed;

public abstract class BaseResumable implements SuspendContinuation {
    public final Continuation completion;

    public BaseResumable(Continuation completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    @Override
    public void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
        } catch (Throwable t) {
            outcome = new Failure(t);
        }
        // A null completion is skipped here, where Kotlin's BaseContinuationImpl fails fast on it.
        if (outcome != SuspendState.COROUTINE_SUSPENDED && completion != null) {
            completion.resumeWith(outcome);
        }
    }
}
