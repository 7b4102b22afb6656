// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda; CoroutineLambda and TypedNode build on it.
package unnamed;

public abstract class ResumableBase extends BaseResumable {
    public ResumableBase(Continuation completion) {
        super(completion);
    }

    public Resumable create(Resumable completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }
}
