// Stand-in for kotlin.jvm.internal.Reflection.renderLambdaToString.
package unnamed;

public class LambdaRenderer {
    /**
     * Gives the class name, not the library's rendering of the lambda's function type.
     */
    public static String render(Object lambda) {
        return lambda.getClass().getName();
    }
}
