// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under another name, with create as o and invokeSuspend as q.
package unnamed;

public abstract class h91 extends CoroutineLambda {
    public h91(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation o(Continuation completion, Object value);

    public abstract Object q(Object result);

    @Override
    public Resumable create(Resumable completion, Object value) { return (Resumable) o(completion, value); }

    @Override
    public Object invokeSuspend(Object result) { return q(result); }
}
