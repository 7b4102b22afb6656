// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl: runs its body in a group under its key.
package unnamed;

public class ContentLambda implements Content, ActionContent, Function2, TernaryFunction {
    final int key;
    final Object body;

    /**
     * tracked is ignored here, where Compose uses it to track the lambda's recompose scope.
     */
    public ContentLambda(int key, boolean tracked, Object body) {
        this.key = key;
        this.body = body;
    }

    public Object render(ComposeState composer, int changed) {
        return call(null, composer, changed);
    }

    public Object render(Computable action, ComposeState composer, int changed) {
        return call(action, composer, changed);
    }

    public Object call(Object scope, ComposeState composer, int changed) {
        // A plain group here, where Compose's lambda opens a restart group that can recompose
        // alone.
        composer.startGroup(key);
        Object result = body instanceof TernaryFunction && (scope != null || !(body instanceof Function2))
                ? ((TernaryFunction) body).invoke(scope, composer, changed) : ((Function2) body).invoke(composer, changed);
        composer.endGroup(false);
        return result;
    }

    public Object invoke(Object composer, Object changed) {
        return render((ComposeState) composer, (Integer) changed);
    }

    public Object invoke(Object scope, Object composer, Object changed) {
        return call(scope, (ComposeState) composer, (Integer) changed);
    }

    public Object invoke(Object p1, Boolean p2, Object p3, Object p4, Object p5, ComposeState composer, int changed) {
        composer.startGroup(key);
        Object result = ((kotlin.jvm.functions.Function7) body).invoke(p1, p2, p3, p4, p5, composer, changed);
        composer.endGroup(false);
        return result;
    }
}
