// Stand-in for kotlinx.coroutines.flow.FlowCollector.
package unnamed;

public interface ValueSink {
    Object emit(Object value, Resumable continuation);
}
