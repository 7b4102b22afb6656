// Stand-in for kotlin.jvm.internal.Lambda: a function object of a fixed arity.
package unnamed;

public abstract class LambdaBase implements Typed {
    final int arity;

    public LambdaBase(int arity) {
        this.arity = arity;
    }

    public int getType() {
        return arity;
    }
}
