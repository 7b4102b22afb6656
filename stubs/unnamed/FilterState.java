// Stand-in for the continuation state of FilterFlow.emit.
package unnamed;

public class FilterState extends BaseResumable {
    public final FilterFlow flow;
    public int label;
    public Object result;
    public FilterFlow owner;
    public Object value;

    public FilterState(FilterFlow flow, Resumable completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
