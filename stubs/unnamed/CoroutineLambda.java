// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda with its arity.
package unnamed;

public abstract class CoroutineLambda extends ResumableBase {
    public final int arity;

    public CoroutineLambda(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    public SuspendContinuation create(SuspendContinuation completion, Object value) {
        return (SuspendContinuation) create((Resumable) completion, value);
    }
}
