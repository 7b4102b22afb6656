// Stand-in for a composable lambda (ComposableLambdaImpl) under another name.
package unnamed;

public class ContentDefaults extends ContentLambda {
    public ContentDefaults(int key, boolean tracked, Object body) {
        super(key, tracked, body);
    }
}
