// Stand-in for the restart lambda of ThemedContentKt.ThemedContent: calls it again with the same arguments.
package unnamed;

public class ThemedContentRestartLambda implements Function2 {
    final TextStyle textStyle;
    final ThemeSpec theme;
    final ShapeSet shapes;
    final LayoutSpec layout;
    final ContentLambda content;
    final int changed;

    public ThemedContentRestartLambda(TextStyle textStyle, ThemeSpec theme, ShapeSet shapes, LayoutSpec layout, ContentLambda content, int changed, int tag) {
        this.textStyle = textStyle;
        this.theme = theme;
        this.shapes = shapes;
        this.layout = layout;
        this.content = content;
        this.changed = changed;
    }

    public Object invoke(Object composer, Object flags) {
        ThemedContentKt.ThemedContent(textStyle, theme, shapes, layout, content, (ComposeState) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
