// Stand-in for the default-value lambdas of ThemedContentKt's locals: tag 24 makes the ThemeSpec, tag 23 (unidentified) gives null.
package unnamed;

public class DefaultValueLambda implements Computable {
    final int tag;

    public DefaultValueLambda(int tag) {
        this.tag = tag;
    }

    public Object invoke() {
        return tag == 24 ? new ThemeSpec() : null;
    }
}
