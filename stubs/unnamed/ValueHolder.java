// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under another name; its static fields point at the Alignment.Companion values.
package unnamed;

public class ValueHolder extends TunerState {
    public static final HorizontalBiasAlignment alignStart = Alignments.alignStart;
    public static final VerticalBiasAlignment alignTop = Alignments.alignTop, alignCenterVertically = Alignments.alignCenterVertically;

    public ValueHolder(int kind) {
        super(kind);
    }
}
