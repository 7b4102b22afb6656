// Stand-in for MaterialTheme's inner lambda (ProvideTextStyle around the content; tag 1): runs the content.
package unnamed;

public class ProvidedContentLambda implements Function2 {
    final ContentLambda content;

    public ProvidedContentLambda(int tag, ContentLambda content, LayoutSpec layout) {
        this.content = content;
    }

    public Object invoke(Object composer, Object changed) {
        return content.render((ComposeState) composer, 0);
    }
}
