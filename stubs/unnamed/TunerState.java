// Stand-in for kotlin.jvm.internal.Ref.ObjectRef; ValueHolder is its other name.
package unnamed;

public class TunerState {
    public Object value;

    public TunerState(int kind) {
    }
}
