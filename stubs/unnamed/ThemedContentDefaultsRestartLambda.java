// Stand-in for the restart lambda of ThemedContentKt.ThemedContentWithDefaults: calls it again with the same arguments.
package unnamed;

public class ThemedContentDefaultsRestartLambda implements Function2 {
    final TextStyle textStyle;
    final ShapeSet shapes;
    final LayoutSpec layout;
    final ContentLambda content;
    final int changed, defaults;

    public ThemedContentDefaultsRestartLambda(TextStyle textStyle, ShapeSet shapes, LayoutSpec layout, ContentLambda content, int changed, int defaults) {
        this.textStyle = textStyle;
        this.shapes = shapes;
        this.layout = layout;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    public Object invoke(Object composer, Object flags) {
        ThemedContentKt.ThemedContentWithDefaults(textStyle, shapes, layout, content, (ComposeState) composer, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}
