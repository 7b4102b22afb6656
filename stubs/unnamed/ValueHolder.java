// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under another name; its static fields point at the Alignment.Companion values.
package unnamed;

public class ValueHolder extends TunerState {
    public static final bd alignStart = Alignments.alignStart;
    public static final ad alignTop = Alignments.alignTop, alignCenterVertically = Alignments.alignCenterVertically;

    public ValueHolder(int kind) {
        super(kind);
    }
}
