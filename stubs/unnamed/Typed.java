// Stand-in for kotlin.jvm.internal.FunctionBase: the arity of a lambda.
package unnamed;

public interface Typed {
    int getType();
}
