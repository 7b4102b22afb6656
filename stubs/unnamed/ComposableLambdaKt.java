// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt: the composable-lambda wrappers hand back the block.
package unnamed;

public class ComposableLambdaKt {
    public static Object composableLambdaInstance(int key, Object block) {
        return block;
    }

    public static Object rememberComposableLambda(int key, Object block, ComposeState composer) {
        return block;
    }
}
