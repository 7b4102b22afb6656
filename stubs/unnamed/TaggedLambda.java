// Stand-in for the next-value lambda of kotlin.sequences.generateSequence(nextFunction) (tag 17): it ignores the previous value and calls nextFunction again.
package unnamed;

public class TaggedLambda implements Function1 {
    final int tag;
    final Computable source;

    public TaggedLambda(int tag, Computable source) {
        this.tag = tag;
        this.source = source;
    }

    @Override
    public Object invoke(Object previous) {
        return source.invoke();
    }
}
