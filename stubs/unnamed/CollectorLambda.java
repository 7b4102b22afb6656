// Stand-in for the suspend lambda that forwards a value to a FlowCollector.
package unnamed;

public class CollectorLambda extends CoroutineLambda {
    public final ValueSink sink;
    public Object value;

    public CollectorLambda(ValueSink sink, Continuation completion, int kind) {
        super(2, completion);
        this.sink = sink;
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        return sink.emit(value, this);
    }
}
