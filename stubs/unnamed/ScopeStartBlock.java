// Stand-in for the lambda LifecycleCoroutineScopeImpl.register launches; the scope itself checks its lifecycle.
package unnamed;

public class ScopeStartBlock extends CoroutineLambda implements Function2 {
    public final ScopeImpl scope;

    public ScopeStartBlock(ScopeImpl scope, Continuation completion, int kind) {
        super(2, completion);
        this.scope = scope;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
