// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance: hands back the block.
package unnamed;

public class ComposableLambdaKt {
    public static Object composableLambdaInstance(int key, Object block) {
        return block;
    }
}
