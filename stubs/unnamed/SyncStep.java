// Stand-in for the drag-selection job bodies (kinds 1 and 2) that CardActivator kind 0 launches.
package unnamed;

public class SyncStep extends CoroutineLambda implements Function2 {
    public final SyncSource source;
    public final SelectionListener listener;
    public final int kind;

    public SyncStep(SyncSource source, SelectionListener listener, Continuation completion, int kind) {
        super(2, completion);
        this.source = source;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return new SyncStep(source, listener, (Continuation) completion, kind).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
