// Stand-in for kotlinx.coroutines.flow.FlowCollector under an obfuscated name, with emit as l.
package unnamed;

public interface fz extends ValueSink {
    Object l(Object value, Continuation continuation);

    default Object emit(Object value, Resumable continuation) {
        return l(value, continuation);
    }
}
