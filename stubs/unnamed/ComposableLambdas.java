// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt (rememberComposableLambda).
package unnamed;

public class ComposableLambdas {
    public static Content remember(int key, Object body, ComposeState composer) {
        return new ContentLambda(key, true, body);
    }

    public static Content lambda(int key, Object body, ComposeState composer) {
        return remember(key, body, composer);
    }
}
